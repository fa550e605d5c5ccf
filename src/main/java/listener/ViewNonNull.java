package listener;

import app.ad.AdCallbacks;
import app.reward.dialog2.CheckInResultActivity;

/**
 * The check-in result's "multiply by video" reward ad: once it has played, the screen answers with its action.
 */
public class ViewNonNull implements AdCallbacks.VideoAdCallback {

    private final CheckInResultActivity activity;

    private final String url;

    public ViewNonNull(CheckInResultActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        activity.finishWithPayload(url, !isVideoAd, videoId);
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
