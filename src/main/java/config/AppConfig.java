package config;

/**
 * The build's feature switches that the screens read: ads, the call-show banner, the withdraw
 * guide, the new-user guide and the app name at the bottom of the splash.
 */
public final class AppConfig {

    public static boolean adEnabled = true;

    public static boolean bannerEnabled = true;

    public static boolean enableWithdraw = true;

    public static boolean newUserGuide = true;

    public static boolean showAppNameInSplash = true;

    private AppConfig() {
    }
}
