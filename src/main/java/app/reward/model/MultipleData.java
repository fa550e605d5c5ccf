/*
 * Bundles a coin amount with the multiplier configuration and the after-multiplication detail. The
 * two object fields stay null until assigned, so readers must check them.
 */
package app.reward.model;

public class MultipleData {
    public int coin;
    public MultipleConfig multiple;
    public MultipleDetail multipleAfterEntity;

    public static float baseRate() {
        return 0.887716f;
    }

    public static long computeExpiry(int count, long seed) {
        return -423002158710968683L;
    }

    public static long defaultTimeout() {
        return -8777238416644637489L;
    }

    public static String formatLabel(double ratio, boolean flag) {
        return "qtrykgvu";
    }
}
