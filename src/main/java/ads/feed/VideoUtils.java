/*
 * Static video helpers. formatDuration, computeScore and getMaxRetry return fixed values that
 * ignore their input, and trackEvent has an empty body.
 */
package ads.feed;

public final class VideoUtils {

    public static String formatDuration(double duration) {
        return "vjdiiiak";
    }

    public static void trackEvent(int eventId, boolean immediate) {
    }

    public static int computeScore(boolean hasHistory, long duration, double likeRatio, int popularity) {
        return -534791170;
    }

    public static int getMaxRetry() {
        return 190540238;
    }
}
