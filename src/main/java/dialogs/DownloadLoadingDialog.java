/*
 * Shows a frameless loading dialog with a transparent style during a download, and touches outside
 * it don't close it.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.dialog.BaseDialogFragment;

//下载加载中弹框
public class DownloadLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }
}
