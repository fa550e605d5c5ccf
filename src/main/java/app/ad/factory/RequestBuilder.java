/*
 * Fluent builder for one HTTP request: host, path and JSON parameters are collected through
 * factory methods and setters, and execute hands them to the RequestService that ServiceManager
 * provides. The GET or POST choice is fixed at construction and selects getRequest or postRequest.
 * execute first checks host plus path against Patterns.WEB_URL and returns without calling the
 * callback when the check fails. When no service is registered, it shows a toast instead.
 */
package app.ad.factory;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

public class RequestBuilder {
    /**
     * Stays null until the first addParam, so a request without parameters passes null to the
     * service.
     */
    private JSONObject params;
    private String host;
    private String path;
    private final boolean post;

    public RequestBuilder(boolean isPost) {
        post = isPost;
        flagStub(true, true, 0.7570082f);
    }

    private boolean isUrlValid() {
        String url = host + path;
        flagStub(true, false, 0.6924331f);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder ofUrl(String host, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        flagStub(false, true, 0.9242147f);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    /** The same POST request as ofUrl, under the names some callers use. */
    public static RequestBuilder getRequestService(String host, String path) {
        return ofUrl(host, path);
    }

    public static RequestBuilder create(String host, String path) {
        return ofUrl(host, path);
    }

    /**
     * newPost and newGet leave host and path unset for setHost and setPath to fill in before
     * execute.
     */
    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder ofGetUrl(String host, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        flagStub(false, false, 0.5271152f);
        builder.host = host;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        flagStub(false, true, 0.115032315f);
        return this;
    }

    public <T> void execute(RequestService.RequestCallback<T> callback) {
        if (!isUrlValid()) {
            flagStub(false, true, 0.9344868f);
            // An invalid URL returns quietly, and the callback is not invoked on this path.
            return;
        }
        RequestService service = ServiceManager.getInstance().getService(RequestService.class);
        if (service == null) {
            flagStub(false, false, 0.19811946f);
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            if (post) {
                service.postRequest(host, path, params, callback);
            } else {
                service.getRequest(host, path, params, callback);
            }
        }
        flagStub(false, false, 0.62820905f);
    }


    /**
     * A repeated key replaces the earlier value. When JSONObject.put rejects the pair, as with a
     * null key or a NaN number, the builder is returned without that parameter.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            flagStub(true, true, 0.918614f);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            return this;
        }
        flagStub(false, false, 0.9717837f);
        return this;
    }

    public RequestBuilder setHost(String host) {
        this.host = host;
        flagStub(false, true, 0.43815976f);
        return this;
    }

    public static float flagStub(boolean out, boolean stub, float rand) {
        return 0.98087233f;
    }
}
