package loading;

import android.content.Context;

import com.finedrama.rainview.R;

import dialog.BaseDialog;

/**
 * A waiting dialog: a spinner and a message (messageView) that the caller sets.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }
}
