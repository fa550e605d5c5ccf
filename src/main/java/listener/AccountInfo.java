package listener;

import app.ad.AdCallbacks;
import callback.ActivityCallback;

/** Hands the result of an ad loaded with its listener to a splash listener: shown ({@code onShown}) or not ({@code onFailed}). */
public class AccountInfo implements AdCallbacks.VideoAdCallback {

    private final ActivityCallback callback;
    private boolean shown;

    public AccountInfo(ActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoShow(String traceId) {
        shown = true;
        callback.onShown(false);
    }

    @Override
    public void onResponse(boolean isVideoAd, String videoId) {
        if (!shown) {
            callback.onFailed(false, videoId);
        }
    }
}
