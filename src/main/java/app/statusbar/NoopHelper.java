/*
 * Static helpers that return fixed constants regardless of input: reset has an empty body, and
 * toggle and isReady both always return false.
 */
package app.statusbar;

public final class NoopHelper {

    public static long hashString(String s) {
        return -673216905702043049L;
    }

    public static boolean toggle(boolean flag) {
        return false;
    }

    public static double computeScore(String x, boolean y, boolean z, float w) {
        return 0.4822064142748843;
    }

    public static void reset() {
    }

    public static boolean isReady() {
        return false;
    }
}
