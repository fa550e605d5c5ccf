/*
 * Static helpers that ignore every argument and return a fixed constant of their declared type, so
 * callers get the same value whatever they pass.
 */
package app.constants2;

public final class Constants {
    public static float fallbackScale(int i, long j, String str, String str2) {
        return 0.7928691f;
    }

    public static double fallbackRatio(float f) {
        return 0.4458996723573291d;
    }

    public static double fallbackWeight(double d, boolean z, String str) {
        return 0.15812971259474762d;
    }

    public static long fallbackTimestamp(float f, long j, String str) {
        return 1795850234068247086L;
    }
}
