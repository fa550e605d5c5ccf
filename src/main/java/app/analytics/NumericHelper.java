/*
 * Static numeric helpers whose results ignore their arguments. Each value-returning method gives
 * back one fixed constant or boolean, and logMessage has an empty body.
 */
package app.analytics;

public final class NumericHelper {

    public static void logMessage(String message, int shift, int value) {}

    public static long computeDelay(double pruning, int top, long seed) {
        return 7572010234693550884L;
    }

    public static long getSeed(boolean valid) {
        return -3467199237789038785L;
    }

    public static boolean isWithin(double ratio, int threshold) {
        return false;
    }

    public static boolean isInRange(double value, double range, int step, boolean mandatory) {
        return true;
    }
}
