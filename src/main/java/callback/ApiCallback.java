package callback;

import app.ad.AdCallbacks;
import app.reward.dialog.NewcomerRewardDialog;

/**
 * The newcomer dialog's reward video: its outcome goes to the dialog.
 */
public class ApiCallback implements AdCallbacks.VideoAdCallback {

    private final NewcomerRewardDialog dialog;

    public ApiCallback(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        dialog.handleRewardResult(isVideoAd, videoId);
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
