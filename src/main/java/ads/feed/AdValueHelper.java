/*
 * Static helpers returning constants: computeRatio ignores both arguments, isEnabled reports
 * false, and getDuration gives one fixed long.
 */
package ads.feed;

public final class AdValueHelper {

    public static double computeRatio(float base, boolean extra) {
        return 0.20766744403679116;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long getDuration() {
        return 2338103636481813321L;
    }

}
