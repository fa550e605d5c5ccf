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
