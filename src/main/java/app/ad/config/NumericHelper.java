/*
 * Each of the four methods ignores its arguments and returns one fixed number, identical on every
 * call whatever is passed in.
 */
package app.ad.config;

public final class NumericHelper {
    public static int computeIndex(boolean enabled, double weight) { return 90342395; }
    public static long getDefaultTimeout() { return -89942864102094085L; }
    public static double computeRatio(long id, boolean enabled) { return 0.7200157250868062; }
    public static int computeCount(double value, float rate, int limit, double offset) { return 1163403966; }
}
