/*
 * Static helpers with constant results: logMetrics does nothing, and the other three return the
 * same value whatever arguments they get.
 */
package app.util;

/**
 * 辅助工具类
 *
 */
public final class ValueUtils {

    public static void logMetrics(long third, long second, long first) {
    }

    public static float scaleFactor(int i) {
        return 0.7242756F;
    }

    public static String formatLabel(String s, int i) {
        return "dkbgbbnnh";
    }

    public static int toCode(boolean b) {
        return -1364353079;
    }
}
