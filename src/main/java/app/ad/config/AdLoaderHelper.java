/*
 * getTypeName and getName both return AdLoader's fully qualified class name, ignoring the
 * argument. formatAdId and isAdEnabled return fixed values whatever is passed.
 */
package app.ad.config;

public final class AdLoaderHelper {
    public static String getTypeName(AdLoader loader) { return AdLoader.class.getName(); }
    public static String getName(AdLoader loader) { return getTypeName(loader); }
    public static String formatAdId(float scale) { return "iorreqk"; }
    public static boolean isAdEnabled(boolean enabled, long id) { return false; }
}
