package adapter;

import vch.qqf.common.loader.QfqAdLoader;

/** The same hand-on as VideoDialogCallbackAdapter, for the dialog with a number and its unit. */
public class DialogVideoCallbackAdapter extends VideoDialogCallbackAdapter {

    public DialogVideoCallbackAdapter(QfqAdLoader.QfqVideoCallback callback) {
        super(callback);
    }
}
