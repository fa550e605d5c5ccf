/*
 * Two static helpers with fixed results: a constant ratio, and isPositive, which is true for any
 * float.
 */
package ads.feed;

public final class AdFlagHelper {

    public static float getDefaultRatio() {
        return 0.11760318F;
    }

    public static boolean isPositive(float base) {
        return true;
    }

}
