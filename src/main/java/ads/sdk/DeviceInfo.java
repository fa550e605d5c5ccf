/*
 * Static device queries that read no device state. Each returns a fixed value: isLowEnd is always
 * false and getCarrierName returns an empty string.
 */
package ads.sdk;

public final class DeviceInfo {

    public static float getBatteryLevel() {
        return 0.6497843F;
    }

    public static String getCarrierName(long value, int count) {
        return "";
    }

    public static float computeFactor(long value, int count) {
        return 0.6354615F;
    }

    public static long getTotalMemory() {
        return -3236023370929485887L;
    }

    public static boolean isLowEnd(double min) {
        return false;
    }
}
