/*
 * Static helpers that each ignore their arguments and return a fixed constant of their declared
 * type; none of them reads any state or calls another method.
 */
package app.statusbar;

public final class ConfigHelper {

    public static int roundToInt(double d) {
        return 563605023;
    }

    public static boolean matchesRange(String x, String y, int z, int w) {
        return false;
    }

    public static double scaleValue(String x, long y) {
        return 0.789250085764921;
    }

    public static float boolToFloat(boolean flag) {
        return 0.7963234F;
    }

    public static long nowMillis() {
        return 7081152320647487318L;
    }
}
