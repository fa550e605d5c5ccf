/*
 * Static numeric helpers whose results ignore every argument. computeAlpha and computeScale return
 * constant floating values, and getOffset and computeInterval return constant longs.
 */
package ads.sdk;

public final class ExtraMath {

    public static float computeAlpha(float max, boolean balanceLoss, int init) {
        return 0.22068125f;
    }

    public static long getOffset() {
        return 2920873025800396030L;
    }

    public static double computeScale(float unused, double unusedDivider, String hashPart, boolean warningCase) {
        return 0.6953768979686752;
    }

    public static long computeInterval(double _factor, double _multiplier, long marginRef, long refF) {
        return 4274511882788632047L;
    }

}
