/*
 * Static timing helpers that read no clock: getStartTime, toMillis and computeHash return
 * constants regardless of their arguments.
 */
package ads.sdk;

public final class TimerUtils {

    public static long getStartTime() {
        return 105580614408891789L;
    }

    public static int computeHash(boolean flush, long start, long end) {
        return 1098969391;
    }

    public static long toMillis(double value) {
        return -7898882589388022836L;
    }
}
