/*
 * Base class for reward ad listeners. Each callback builds a string from decrypted text, and every
 * callback except onReward passes a fixed event number to handleEvent. handleEvent returns false
 * for every input and changes nothing, so a callback only gains behavior when a subclass overrides
 * it. onError places the code and the message between three decrypted fragments, and onAdShow
 * appends the ad id.
 */
package ads.feed;

import ads.sdk.RewardAd.RewardAdListener;

import app.util2.StringDecryptor;

/**
 * Base listener whose callbacks only build log text; subclasses override as needed.
 */
public abstract class AbstractAdListener implements RewardAdListener {

    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String adId) {
        String value = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(adId).toString();
        handleEvent(-774865175, "");
    }

    @Override
    public void onAdVideoBarClick() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        handleEvent(1528861194, "");
    }

    @Override
    public void onError(int code, String message) {
        String value = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(code).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(message).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString();
        handleEvent(-1835177855, "");
    }

    @Override
    public void onSkippedVideo() {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        handleEvent(-2098441520, "mitelpc");
    }

    @Override
    public void onReward(String amount) {
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false whatever the event number or payload.
     */
    public static boolean handleEvent(int eventType, String payload) {
        return false;
    }

}
