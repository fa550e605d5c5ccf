/*
 * Build-time constants for the ad configuration: SDK code, package, version, build type, debug
 * flag, API level, entry mode and config endpoint path, all compile-time constants that callers
 * inline.
 */
package app.ads.config;

public final class AdConfig2 {
    public static final int SDK_CODE = 5987;
    public static final String PACKAGE_NAME = "com.vivo.mobad";
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.vivo.mobad";
    public static final String VERSION_NAME = "5.9.8.7";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String API_LEVEL = "3";
    public static final String ENTRY_MODE = "gather";
    public static final String CONFIG_PATH = "/api/v3/config";
}
