/*
 * getRetryDelay and buildKey ignore their inputs and return a fixed long and an empty string;
 * isDebugMode is always false.
 */
package ads.sdk;

public final class PrefUtils {

    public static long getRetryDelay(long add) {
        return -7239862178474945555L;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String buildKey(String addition, int attempt, long backoff) {
        return "";
    }
}
