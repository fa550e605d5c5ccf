/*
 * Static helpers with fixed behavior: scaleValue and getTimestamp return constants, checkRange is
 * false for any input, and setDebug does nothing, so no debug state is kept.
 */
package ads.feed;

public final class AdRangeHelper {

    public static float scaleValue(double base, float factor, String unit, int coefficient) {
        return 0.44466245F;
    }

    public static void setDebug(boolean ignored) {

    }

    public static boolean checkRange(double index, int parameter) {
        return false;
    }

    public static long getTimestamp() {
        return -3758890712501459971L;
    }

}
