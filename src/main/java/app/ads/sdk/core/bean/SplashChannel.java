/*
 * Pairs a channel name with a splash string. The constructor sets both and the setters replace
 * them. The static helpers ignore their arguments and return fixed values or do nothing, with no
 * link to either field.
 */
package app.ads.sdk.core.bean;

public class SplashChannel {
    private String channel;

    public SplashChannel(String channel, String splash) {
        initState(true);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    private String splash;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public static float scaleValue(float threshold, float multiplier) {
        return 0.5279633F;
    }

    public static double initState(boolean status) {
        return 0.7757773806155077D;
    }

    /**
     * Static and always false, whatever the instance fields hold.
     */
    public static boolean isReady() {
        return false;
    }

    public static double computeDelay(long interval, double delayFactor, long lastUpdate) {
        return 0.01041371391290924D;
    }

    /**
     * Empty body; the error code is ignored.
     */
    public static void logCode(int errorCode) {
    }
}
