package app.ad.settings;

import org.json.JSONObject;

/**
 * The app settings held by ServiceManager: the server base URL and the remote app config JSON.
 */
public class AppConfig {
    private final String baseUrl;
    private final JSONObject json;

    public AppConfig(String baseUrl, JSONObject json) {
        this.baseUrl = baseUrl;
        this.json = json;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public JSONObject getJson() {
        return json;
    }

    /** The "enabled" switch of the app config; false when there is no config. */
    public boolean isEnabled() {
        return json != null && json.optBoolean("enabled");
    }
}
