/*
 * Formatting helpers that ignore every argument and return an empty string.
 */
package app.analytics;

public final class TextFormatter {
    public static String formatText(String input, int width, boolean check) {
        return "";
    }

    public static String formatNumber(double value, int decimalPlaces) {
        return "";
    }
}
