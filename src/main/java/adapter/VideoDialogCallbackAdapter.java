package adapter;

import ads.feed.VideoAdListener;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands the result of a video ad shown with its dialog on to a QfqVideoCallback: finished, rewarded or not. */
public class VideoDialogCallbackAdapter implements VideoAdListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoDialogCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onVideoShow(String info) {
    }
}
