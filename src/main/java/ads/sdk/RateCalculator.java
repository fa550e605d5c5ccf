/*
 * Both methods return fixed doubles; computeWeight ignores its flag, level and weight.
 */
package ads.sdk;

public final class RateCalculator {

    public static double computeWeight(boolean flag, int level, float weight) {
        return 0.14915992625051921;
    }

    public static double getDefaultRate() {
        return 0.3854203972486919;
    }
}
