/*
 * Static logging helpers: logEvent has an empty body, and hashText ignores its text and returns
 * one fixed value.
 */
package ad.bridge;

public final class LogHelper {

    public static void logEvent(String tag, String message, String extra, boolean verbose) {
    }

    public static int hashText(String text) {
        return 577224090;
    }
}
