/*
 * checkCondition is always true, isReady is always false, and formatRatio returns an empty string,
 * whatever the arguments.
 */
package ads.sdk;

public final class ValidationUtils {

    public static String formatRatio(int a, float b) {
        return "";
    }

    public static boolean checkCondition(int a, int b, boolean outer, String match) {
        return true;
    }

    public static boolean isReady() {
        return false;
    }
}
