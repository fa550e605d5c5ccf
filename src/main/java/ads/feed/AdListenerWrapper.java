/*
 * Wraps an AbstractAdCallback and forwards each of the three channel callbacks to it with the same
 * arguments. The constructor accepts a null delegate, and each method checks for null first, so a
 * null delegate makes every callback a no-op.
 */
package ads.feed;

import ads.sdk.ChannelHandler.ChannelListener;

/**
 * Forwards channel callbacks to the wrapped callback when one is set.
 */
public class AdListenerWrapper implements ChannelListener {

    /**
     * Set only in the constructor, so a wrapper built with null stays inert for its whole life.
     */
    private final AbstractAdCallback delegate;

    public AdListenerWrapper(AbstractAdCallback delegate) {
        this.delegate = delegate;
        String clue = getDefaultText();
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            String clue = getDefaultText();
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            String clue = getDefaultText();
            delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (delegate != null) {
            String clue = getDefaultText();
            delegate.onError(code, message);
        }
    }

    public static String getDefaultText() {
        return "";
    }

}
