package privalix;

import app.ad.config.ServiceManager;

/** The server's base URL for the SDK layer's own pages and analytics. */
public final class AdLoader2 {
    private AdLoader2() {
    }

    public static String getBaseUrl() {
        return ServiceManager.getInstance().getBaseUrl();
    }
}
