package ads.feed;

/**
 * Extends AdResponseListener, so one listener gets the ad response callbacks as well as
 * onVideoShow.
 */
public interface VideoListener extends AdResponseListener {
    /**
     * Called when the video is shown.
     */
    void onVideoShow();
}
