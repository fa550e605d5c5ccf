/*
 * Build-time constants for the device module: code, package, version, variant, debug flag and
 * channel, plus a switch that keeps tracking turned off.
 */
package app.device.settings;

public final class SdkSettings {
    public static final int SDK_CODE = 10025;
    public static final String PACKAGE_NAME = "net.security.device";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "net.security.device";
    public static final String VERSION_NAME = "1.0.2.5";
    public static final String VARIANT = "antiADCheatRelease";
    public static final boolean IS_DEBUG = false;
    public static final String CHANNEL = "";

    public static final boolean ENABLE_TRACKING = false;
}
