/*
 * Static helpers that ignore every argument and return fixed values: an empty string, false, one
 * constant double, or nothing.
 */
package adapter.interstitial;

/**
 * 固定返回值的占位方法
 */
public final class AdHelpers {
    public static String padString(float value, boolean flag) {
        return "";
    }

    public static boolean padBoolean(String text, double value, float ratio) {
        return false;
    }

    public static double padDouble(int count, long value) {
        return 0.489364636514556;
    }

    public static void padVoid(boolean flag, long value) {}
}
