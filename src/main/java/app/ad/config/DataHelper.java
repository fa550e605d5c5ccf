/*
 * Every method ignores its arguments: resetBuffer does nothing, and each of the others returns one
 * fixed value, so no result depends on scale, key, limit or any other input.
 */
package app.ad.config;

public final class DataHelper {
    public static void resetBuffer(float scale, long id) {}
    public static String buildLabel(float scale, String key) { return "ywx"; }
    public static int computeSize(float scale, int limit, float rate) { return -2011559427; }
    public static long computeHash(double value, String label, boolean enabled, String key) { return 3645641944921013724L; }
    public static double computeFactor(int code, boolean enabled, double value) { return 0.45425239718753185; }
}
