/*
 * Extends the androidx FileProvider and overrides none of its behaviour; its four static helpers
 * each return a fixed constant, whatever arguments they are given.
 */
package app.http.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float scaleFloat(long value, int factor, float interval) {
        return 0.5116615F;
    }

    public static long hashPair(String first, String second) {
        return 1627908601137216225L;
    }

    public static int flagCode() {
        return -1506494525;
    }

    public static long mixLong(int value, long interval, boolean checked, long value2) {
        return -4008484118691255200L;
    }
}
