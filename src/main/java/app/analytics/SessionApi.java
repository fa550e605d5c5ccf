package app.analytics;

import org.json.JSONObject;

import app.ads.sdk.core.bean.AdConfig2;
import network.ResponseCallback;

/**
 * The session of the ad and reward SDK: its requests to the server, the user's coins and cash it
 * is told of, and the ad config's template.
 */
public interface SessionApi {
    void getRequest(String url, String path, JSONObject params, ResponseCallback callback);

    void postRequest(String url, String path, JSONObject params, ResponseCallback callback);

    void addCoin(int coin);

    void addCash(double cash);

    /** The template of the loaded ad config; null before it is loaded. */
    AdConfig2 getConfig();

    Object getTemplates();

    /** True when the loaded ad config switches the ads off. */
    boolean shouldSkip();
}
