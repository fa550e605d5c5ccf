/*
 * Static helpers that ignore their arguments and return fixed values; isValid answers true for any
 * input and getDefaultString returns an empty string.
 */
package ads.feed;

public final class AdDataHelper {

    public static float toFloat(double input) {
        return 0.5099692F;
    }

    public static boolean isValid(long index, float property, String callerIdentify) {
        return true;
    }

    public static int priorityOf(boolean adList, boolean start) {
        return 1772697663;
    }

    public static String getDefaultString() {
        return "";
    }

}
