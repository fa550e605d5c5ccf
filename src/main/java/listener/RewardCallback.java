package listener;

import app.ad.AdCallbacks;
import app.host.pub.ui.main.BaseMainActivity;

/** The main host's listener of a shown ad: once the ad has answered, the host runs its next queued task. */
public class RewardCallback implements AdCallbacks.VideoAdCallback {

    private final BaseMainActivity host;

    public RewardCallback(BaseMainActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        host.scheduleDispatch();
    }

    @Override
    public void onVideoShow(String traceId) {
    }
}
