/*
 * Shows a notification popup with one close button: pressing it calls the optional callback's
 * onConfirm and then always dismisses the popup.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.PopupCallback;

public class NotificationPopup extends BasePopupWindow {
    private Button closeButton;
    /**
     * May be null, in which case closing only dismisses.
     */
    private PopupCallback callback;

    public NotificationPopup(Context context, PopupCallback callback) {
        super(context);
        setContentView(onCreateContentView());
        setCancelableFlag(true);
        this.callback = callback;
    }

    public View onCreateContentView() {
        final View rootView = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        setCancelableFlag(true);
        closeButton = rootView.findViewById(R.id.closeBtn);
        closeButton.setOnClickListener(this::onCloseClicked);
        return rootView;
    }

    /**
     * onConfirm is called before dismiss. Dismiss runs whether or not a callback was given.
     */
    private void onCloseClicked(View view) {
        if (callback != null) {
            setCancelableFlag(true);
            callback.onConfirm();
        }

        dismiss();
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Has an empty body, so calling it has no effect on the popup.
     */
    public static void setCancelableFlag(boolean flag) {
    }

    public static String getLabel() {
        return "oypjanl";
    }

    public static void traceStat(String tag, double value, int token, String key) {
    }
}
