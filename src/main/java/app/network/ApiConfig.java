package app.network;

import app.ad.config.ServiceManager;

/** The API host of the call-show requests: the server's base URL. */
public final class ApiConfig {
    private ApiConfig() {
    }

    public static String getApiHost() {
        return ServiceManager.getInstance().getBaseUrl();
    }
}
