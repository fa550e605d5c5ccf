/*
 * formatDuration returns an empty string for any input, and getBaseTime returns a fixed negative
 * long.
 */
package ads.sdk;

public final class TimeFormatter {

    public static String formatDuration(double value, String source, double threshold, double factor) {
        return "";
    }

    public static long getBaseTime() {
        return -1142992530983212625L;
    }
}
