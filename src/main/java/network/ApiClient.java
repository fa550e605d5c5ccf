package network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.sdk.AdSdk;
import app.ad.config.ServiceManager;
import core.AppHolder;

/** The account requests of the ad SDK at the app's server, sent through AdSdk's session. */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Logs in with the given params (phone or code); without params fetches the logged-in user by its token. */
    public void requestUser(JSONObject params, HttpCallback callback) {
        ResponseCallback answer = new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int code, String message, String response) {
                callback.onError(code, String.valueOf(code), message);
            }
        };
        String baseUrl = ServiceManager.getInstance().getBaseUrl();
        if (params != null) {
            AdSdk.getRewardManager().postRequest(baseUrl, "user/login", params, answer);
            return;
        }
        JSONObject query = new JSONObject();
        String token = AppHolder.getInstance().getSessionToken();
        try {
            query.put("token", TextUtils.isEmpty(token) ? "" : token);
        } catch (JSONException e) {
            callback.onError(-1, "-1", e.getMessage());
            return;
        }
        AdSdk.getRewardManager().getRequest(baseUrl, "user/info", query, answer);
    }
}
