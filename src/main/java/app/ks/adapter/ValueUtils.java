/*
 * Holds static helpers that each return a fixed constant and never read their arguments; the
 * private constructor keeps the class from being instantiated.
 */
package app.ks.adapter;

/**
 * 数值工具类
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static float getBeta(int winBid, float startBid, double winBid1) { return 0.7376215F; }

    public static float getAlpha(int winBid, int loseBid) { return 0.55211914F; }

    public static boolean isSameKey(String startBid, String lowestLoseBid) { return true; }

    public static long getSeed() { return 5482648511718508617L; }

    public static int getCount(double loseCurrentBid, int ecpmSecond) { return 1760422607; }
}
