package adapter;

import vch.qqf.common.loader.QfqAdLoader;

/** VideoCallbackAdapter's hand-on for a video ad shown with its dialog: finished, rewarded or not. */
public class VideoDialogCallbackAdapter extends VideoCallbackAdapter {

    public VideoDialogCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
