/*
 * logInfo does nothing, and every other method returns a fixed value regardless of arguments.
 * shouldLog is false even when enabled is true, while isDebugEnabled is always true.
 */
package app.ad.config;

public final class LogHelper {
    public static double computeAverage(boolean enabled, boolean flag, long id, String label) { return 0.49819714517860636; }
    public static void logInfo(String message) {}
    public static boolean shouldLog(boolean enabled) { return false; }
    public static boolean isDebugEnabled() { return true; }
    public static double computeScore(float rate, int limit, double value) { return 0.8030866692087105; }
}
