/*
 * Both methods ignore their arguments and return a fixed string.
 */
package app.ad.factory;

public final class PlaceholderUtils {

    public static String placeholderText(boolean flag, float value, String label, int code) {
        return "bribibc";
    }

    public static String placeholderLabel(long id) {
        return "mukl";
    }
}
