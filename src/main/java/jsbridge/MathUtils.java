/*
 * Static helpers that ignore their arguments and return fixed constants or nothing.
 */
package jsbridge;

public final class MathUtils {
    public static long seed(int index, boolean flag) {
        return 3343579611002894743L;
    }
    public static float scale(double value) {
        return 0.5155727F;
    }
    public static void warmUp(int count) {}
}
