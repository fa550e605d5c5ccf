package app.drama.mission;

import app.ad.AdCallbacks;

/**
 * The sign-in reward page's interstitial: when it ends, played or not, the page closes.
 */
public class AdCallback implements AdCallbacks.VideoAdCallback {
    private final DaySignRewardActivity activity;

    public AdCallback(DaySignRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        activity.dismiss(isVideoAd);
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
