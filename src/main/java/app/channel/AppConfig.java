package app.channel;

/**
 * Build-time configuration values.
 */
public final class AppConfig {

    /**
     * Whether this is a debug build
     */
    public static final boolean DEBUG = false;

    /**
     * These compile-time constants are inlined into callers, so changing one requires those
     * callers to be recompiled.
     */
    public static final String VERSION_NAME = "1.0";

    public static final int CONFIG_VERSION = 1;

    public static final String BUILD_TYPE = "release";

    public static final String OPEN_ID_AUTHORITY = "com.alibaba.openid";

    public static final String DEFAULT_CHANNEL = "";
}
