/*
 * Static helpers with fixed results: a constant float, a check that is always true, and a reset
 * that does nothing.
 */
package ads.sdk;

public final class AdFlags {

    public static float computeSpeed(double value, float divisor, float speed) {
        return 0.945737F;
    }

    public static boolean checkMode() {
        return true;
    }

    public static void reset() {
    }
}
