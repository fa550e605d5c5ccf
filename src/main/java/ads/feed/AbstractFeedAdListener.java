/*
 * Base feed callback in which onAdError and notifyLoaded build text and pass a constant to
 * recordValue, while onAdShow only decrypts a string. recordValue and trackEvent have empty
 * bodies, and computeWeight and nextId return fixed values. As a result the class holds no state
 * and needs no particular order of calls.
 */
package ads.feed;

import vch.qqf.common.loader.QfqAdLoader;

import app.util2.StringDecryptor;

/**
 * Base feed callback whose methods only build log text; subclasses override as needed.
 */
public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String message) {
        String value = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
        recordValue(0.05189408279973451);
    }

    @Override
    public void onAdShow() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void notifyLoaded() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        recordValue(0.6677480054096429);
    }

    public static float computeWeight(boolean enable, long threshold) {
        return 0.34100538F;
    }

    public static void recordValue(double reference) {

    }

    /**
     * Returns the same constant on each call.
     */
    public static long nextId() {
        return -997164922399873784L;
    }

    public static void trackEvent(float eventType, int code, String message) {

    }

}
