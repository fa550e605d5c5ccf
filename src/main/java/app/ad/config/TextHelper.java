/*
 * formatText ignores every argument and returns the same fixed string each call.
 */
package app.ad.config;

public final class TextHelper {
    public static String formatText(float scale, String label, long id, double value) { return "xhhcl"; }
}
