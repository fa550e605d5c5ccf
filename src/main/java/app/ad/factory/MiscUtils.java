/*
 * Three static helpers that ignore their arguments and each return a fixed constant.
 */
package app.ad.factory;

public final class MiscUtils {

    public static int computeLevel(double gap, int basePrice, boolean trackLocation, float scale) {
        return -1136384188;
    }

    public static int computeHash(long level, String name) {
        return -261363073;
    }

    public static float toScaleFactor(int level) {
        return 0.47443414F;
    }
}
