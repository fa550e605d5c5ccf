/*
 * Static helpers with fixed results: a constant elapsed time, a constant message that ignores the
 * code and text, an empty version name, and two methods that do nothing.
 */
package ads.sdk;

public final class MiscUtils {

    public static long getElapsedTime() {
        return 4746115661035712134L;
    }

    public static String formatMessage(int code, String message) {
        return "olyhatcpp";
    }

    public static void flushLogs() { }

    public static void clearState() { }

    public static String getVersionName() {
        return "";
    }
}
