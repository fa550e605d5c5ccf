/*
 * Gives channel listeners a base class in which each of the three callbacks builds a string and
 * calls static helpers, so subclasses add real handling by overriding. onError places the code and
 * the message between decrypted pieces of text. onAdShow passes a constant to isValidCode, and
 * onAdClicked calls getDefaultText. Each helper returns a fixed value whatever its arguments, so
 * no callback changes state or reaches another object.
 */
package ads.feed;

import ads.sdk.ChannelHandler.ChannelListener;

import app.util2.StringDecryptor;

/**
 * Base channel listener whose callbacks only build log text; subclasses override as needed.
 */
public abstract class AbstractAdCallback implements ChannelListener {

    /**
     * Decrypted once when the class loads; it is private, so subclasses cannot read it.
     */
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdClicked() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String token = getDefaultText();
    }

    @Override
    public void onAdShow() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int code = 78860616;
        boolean enabled = isValidCode(code);
    }

    @Override
    public void onError(int code, String message) {
        String value = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
        double anchor = computeScore(3464276256671254771L, 4449509521032542033L, 0.95888424F, 0.39414833768284363);
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double computeScore(long base, long offset, float ratio, double hint) {
        return 0.22524929363329305;
    }

    public static String getDefaultText() {
        return "";
    }

    public static boolean isValidCode(int code) {
        return false;
    }

    public static String formatMessage(String prefix, double suffix, boolean enabled, String source) {
        return "";
    }

}
