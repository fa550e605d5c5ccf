package callback;

import app.ad.AdCallbacks;
import melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.adtips.AdTipsActivity;

/**
 * The tips screen's reward ad: once it has played (or failed), the screen hears the result.
 */
public class ViewNonNull implements AdCallbacks.VideoAdCallback {
    private final AdTipsActivity activity;

    public ViewNonNull(AdTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        activity.onRewardResult(isVideoAd, videoId);
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
