/*
 * Implements SessionApi by routing GET and POST requests through the RequestService that
 * ServiceManager holds, looked up again on each call, and adapts the service's typed callback to
 * ResponseCallback with the body as a String. Coin and cash amounts add up in instance fields that
 * are never read back in this class. The template and the skip flag both come from the ad config
 * model in AdManagerHolder, read fresh on every call, so they change as soon as a new config is
 * loaded.
 */
package app.analytics;

import org.json.JSONObject;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.sdk.config.model.AdConfigResponse;
import app.ads.sdk.core.bean.AdConfig2;
import network.ResponseCallback;
import privalix.AdManagerHolder;

/**
 * The SessionApi: sends its requests through the registered RequestService and hands back the
 * answer's text; keeps the coins and cash it is told of; reads the loaded ad config.
 */
public class SessionManager implements SessionApi {
    private int coin;
    private double cash;

    /**
     * Shared by getRequest and postRequest: the get flag picks the verb, and every other argument
     * passes through unchanged.
     */
    private static <T> void send(boolean get, String url, String path, JSONObject params, ResponseCallback callback) {
        RequestService service = ServiceManager.getInstance().getService(RequestService.class);
        // With no RequestService registered, the callback fails at once with -1 and null error
        // data, and no request is sent.
        if (service == null) {
            callback.onError(-1, "no request service", null);
            return;
        }
        // Asks the service for the body as a String, so the caller receives the raw text and
        // parses it itself.
        RequestService.RequestCallback<String> adapter = new RequestService.RequestCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onSuccess(String body) {
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(int code, String message, JSONObject errorData) {
                // Error data goes on as JSON text, or as null when the service supplies none.
                callback.onError(code, message, errorData == null ? null : errorData.toString());
            }
        };
        if (get) {
            service.getRequest(url, path, params, adapter);
        } else {
            service.postRequest(url, path, params, adapter);
        }
    }

    @Override
    public void getRequest(String url, String path, JSONObject params, ResponseCallback callback) {
        send(true, url, path, params, callback);
    }

    @Override
    public void postRequest(String url, String path, JSONObject params, ResponseCallback callback) {
        send(false, url, path, params, callback);
    }

    @Override
    public void addCoin(int coin) {
        // Keeps a running total: a negative value lowers it, and int overflow wraps around.
        this.coin += coin;
    }

    @Override
    public void addCash(double cash) {
        this.cash += cash;
    }

    private static AdConfigResponse.AdConfigModel model() {
        return AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
    }

    @Override
    public AdConfig2 getConfig() {
        // Null until the ad config model is loaded, and after that the model's template.
        return model() == null ? null : model().getTemplate();
    }

    @Override
    public Object getTemplates() {
        // Returns the same template as getConfig, typed as Object.
        return getConfig();
    }

    @Override
    public boolean shouldSkip() {
        // Only an off value of exactly 1 skips ads; 0, 2 or a missing model all keep them on.
        return model() != null && model().getOff() == 1;
    }
}
