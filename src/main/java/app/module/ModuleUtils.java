/*
 * Groups static helpers that return fixed values regardless of their arguments; warmUp does
 * nothing.
 */
package app.module;

public final class ModuleUtils {

    public static long hashKey(boolean isSelf, String url, double mLastScaleRate, float scaleRate) {
        return -217787144277910683L;
    }

    public static void warmUp() {
        // no-op
    }

    public static long maxAge(boolean ok, boolean errCaught, int fallback) {
        return 492131748649530559L;
    }

    public static String formatKey(float f, long expire, String u) {
        return "";
    }
}
