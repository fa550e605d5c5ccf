/*
 * Two static helpers, each returning the same fixed value on every call.
 */
package app.common;

public final class StubUtils {

    public static boolean stubBoolean(long seed, double ratio, int level, String tag) {
        return false;
    }

    public static int stubIntValue() {
        return 728002947;
    }
}
