package app.ad.config;

import org.json.JSONObject;

/**
 * Two callback shapes: IConfigResponse receives the JSON as a String, while ConfigLoadCallback
 * receives a parsed JSONObject.
 */
public interface ConfigService extends Module {
    void refreshConfig(ConfigLoadCallback callback);

    void loadConfig(ConfigLoadCallback callback);

    void getConfigByKey(String str, IConfigResponse callback);

    void getConfigAsync(int i, IConfigResponse callback);

    void clearConfig();

    /** The app config JSON, fetched once and then served from memory. */
    void fetchConfig(ConfigLoadCallback callback);

    void fetchData(ConfigLoadCallback callback);

    void getConfig(ConfigLoadCallback callback);

    void requestConfig(ConfigLoadCallback callback);

    /** Tells the callback now and again on each later refresh. */
    void subscribe(ConfigLoadCallback callback);

    void observeLoginWay(ConfigLoadCallback callback);

    /** The string value of a config key. */
    void getConfigValue(String key, IConfigResponse callback);

    void getValue(String key, IConfigResponse callback);

    /** The A/B-test group of a key. */
    void isLogging(String key, IConfigResponse callback);

    /** The ad code configured for a numbered slot. */
    void requestConfig(int id, IConfigResponse callback);

    void loadConfig(int id, IConfigResponse callback);

    /** The server's base URL. */
    String getAdService();

    String getUserId();

    /**
     * Used by getConfigByKey and getConfigAsync, whereas loadConfig and refreshConfig use
     * ConfigLoadCallback.
     */
    interface IConfigResponse {
        void onResponse(String json);
    }

    interface ConfigLoadCallback {
        void onResponse(JSONObject json);
    }
}
