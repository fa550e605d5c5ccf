package ads.sdk;

import android.app.Activity;

/**
 * 弹窗行为接口，支持展示与关闭弹窗
 * Interface for a dialog controller, supports show and dismiss operations.
 */
public interface DialogController {

    void showDialog(Activity activity, int code, String extra, DialogListener listener);

    void dismissDialog();

    /**
     * 弹窗事件回调
     * Listener for dialog events
     */
    interface DialogListener {
        void onDialogAction(String text1, String text2);

        /**
         * 弹窗被关闭
         * Called when a dialog is closed.
         */
        void onDialogClose();
    }
}
