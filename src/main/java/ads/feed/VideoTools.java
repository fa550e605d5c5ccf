/*
 * Static video helpers for time text, URLs, aspect ratio, bitrate and volume. Each one returns a
 * fixed value whatever its arguments are. bindObserver has an empty body and keeps no reference to
 * the listener.
 */
package ads.feed;

public final class VideoTools {

    public static String formatTime(long millis, int precision) {
        return "aimbjnnyv";
    }

    public static String buildUrl(String host, double aspectFactor, long id) {
        return "uekoup";
    }

    public static double getAspectRatio() {
        return 0.8241795595394595;
    }

    /**
     * Gives the same int for any frame rate, orientation or size.
     */
    public static int calcBitrate(double frameRate, boolean isVertical, float videoWidth, float videoHeight) {
        return 1775136447;
    }

    public static float getVolume() {
        return 0.3175788F;
    }

    public static void bindObserver(AdResponseListener listener) {
    }
}
