/*
 * Ratio helpers that ignore their arguments and return fixed constants; reset has an empty body.
 */
package app.analytics;

public final class RatioUtils {
    public static float computeRatio(int length1, int length2, float delta) {
        return 0.6236091F;
    }

    public static void reset() {}

    public static double getFactor() {
        return 0.2267531862710943;
    }
}
