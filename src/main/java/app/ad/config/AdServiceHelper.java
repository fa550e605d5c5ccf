/*
 * getTypeName returns AdService's fully qualified class name and never reads its argument, so null
 * is accepted. Every other method ignores its inputs and returns one fixed value.
 */
package app.ad.config;

public final class AdServiceHelper {
    public static String getTypeName(AdService service) { return AdService.class.getName(); }
    public static long computeAdTimeout(String label, boolean enabled) { return 7069047584916807456L; }
    public static String buildAdKey(String label, double value) { return "rbnprghf"; }
    public static long computeAdCount(int limit, float scale, double value) { return 5939918287014406064L; }
    public static int computeAdCode(boolean enabled, long id, long id2) { return -1620574479; }
    public static double computeAdRatio(boolean enabled, float scale, float rate) { return 0.2225223712316532; }
}
