package privalix;

import android.content.Context;

import app.ad.config.ServiceManager;

/** The server's base URL for the SDK layer's own pages and analytics. */
public final class AdLoader2 {
    private AdLoader2() {
    }

    public static String getBaseUrl() {
        return ServiceManager.getInstance().getBaseUrl();
    }

    /** The main host (UserInfoHelper's cache key and main URL). */
    public static String getLabel() {
        return getBaseUrl();
    }

    /** The user tag before the app's information is ready. */
    public static String getFallbackLabel() {
        return "";
    }

    /** The user identifier before the app's information is ready. */
    public static String getIdentifier() {
        return "";
    }

    /** A URL on the main host: the host followed by the given path part. */
    public static String buildLabel(Context context, String path, boolean tourist) {
        String base = getBaseUrl();
        return (base == null ? "" : base) + (path == null ? "" : path);
    }
}
