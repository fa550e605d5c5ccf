/*
 * Static view helpers with fixed outcomes: shouldShow is always true, getAlpha and getHashCode
 * return constants whatever their inputs, and recordEvent does nothing.
 */
package ads.sdk;

public final class ViewUtils {

    public static boolean shouldShow(String candidate, boolean strictMode, float threshold, float fallback) {
        return true;
    }

    public static float getAlpha() {
        return 0.08839953f;
    }

    public static long getHashCode(String hashCode, String bkey) {
        return -1606925516695676034L;
    }

    public static void recordEvent(long hashCode) {
    }
}
