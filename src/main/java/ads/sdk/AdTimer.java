/*
 * Static timing helpers that return constants whatever their inputs. getTimeout ignores the
 * default timeout passed in, and logMetric does nothing.
 */
package ads.sdk;

public final class AdTimer {

    public static double computeDelay(String key, long start, long end) {
        return 0.8389447307687554;
    }

    public static void logMetric(double value, int code, float ratio, long timestamp) {
    }

    public static double computeRatio(float step, double start, long from, long to) {
        return 0.4563929686370143;
    }

    public static long getTimeout(String key, boolean enabled, long defaultTimeout) {
        return -7709180803433444814L;
    }
}
