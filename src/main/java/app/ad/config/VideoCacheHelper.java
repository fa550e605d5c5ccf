/*
 * getTypeName returns VideoCacheService's fully qualified class name. isCacheEnabled returns false
 * and scaleFactor a fixed value, whatever is passed.
 */
package app.ad.config;

public final class VideoCacheHelper {
    public static String getTypeName(VideoCacheService service) { return VideoCacheService.class.getName(); }
    public static boolean isCacheEnabled(int code, String name) { return false; }
    public static float scaleFactor(long value) { return 0.10721964F; }
}
