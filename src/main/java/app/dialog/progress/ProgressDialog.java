package app.dialog.progress;

import android.app.Activity;

import com.finedrama.rainview.R;

import dialog.BaseDialog;

/**
 * A spinner with a message (messageView) shown while a request runs; not cancelable unless a
 * subclass says so in initDialog.
 */
public class ProgressDialog extends BaseDialog {

    public ProgressDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
