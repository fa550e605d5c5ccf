/*
 * Two static helpers: checkFlag returns true whatever its arguments, and recordValue does nothing.
 */
package app.permission;

public class UnusedStubs {
    public static boolean checkFlag(boolean flag, float threshold, String label) {
        return true;
    }
    public static void recordValue(long value, double weight) {
    }
}
