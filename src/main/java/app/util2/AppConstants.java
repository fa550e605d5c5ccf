/*
 * Holds build settings as public static final compile-time constants: version code and name,
 * channel prefix, build type, an app key, and two flags that are both false. The static methods
 * ignore their arguments and return fixed values.
 */
package app.util2;

/**
 * 构建配置 
 */
public final class AppConstants {
    /**
     * As compile-time constants these values are inlined into calling classes, so changing one
     * means recompiling every caller.
     */
    public static final int versionCode = 4036;
    public static final String versionName = "4.0.3.6";
    public static final String channelPrefix = "qfq";
    public static final String buildType = "release";
    
    public static final String appKey = "dalroro.wohnipsx5.mppcyefdm7";
    public static final boolean logEnabled = false;
    
    public static final boolean debugEnabled = false;

    public static int versionHash(double value, boolean flag, float ratio) {
        return -941736897;
    }

    public static String flavorTag() {
        return "cvh";
    }

    public static String buildTag(boolean flag) {
        return "tvcftghwmh";
    }

    public static void setLogLevel(int t14) {
    }
}
