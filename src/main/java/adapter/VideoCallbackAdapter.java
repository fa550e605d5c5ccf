/*
 * Forwards only the response's success flag to the wrapped QfqVideoCallback as onFinish; skips and
 * shows are ignored.
 */
package adapter;

import ads.feed.VideoAdListener;
import ads.feed.VideoListener;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands a video ad's result on to a QfqVideoCallback: finished, rewarded or not. */
public class VideoCallbackAdapter implements VideoListener, VideoAdListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // A null callback is allowed and makes every event a no-op.
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoShow() {
    }

    @Override
    public void onVideoShow(String info) {
    }
}
