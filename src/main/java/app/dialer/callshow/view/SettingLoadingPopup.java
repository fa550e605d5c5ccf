package app.dialer.callshow.view;

import android.content.Context;
import android.widget.TextView;

import cn.app_dialer.library.R;

import callback.SettingCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 * The "setting up" popup of the call-show set flow: setTitle shows it with the given text; its
 * callback hears when it shows and when it is dismissed.
 */
public class SettingLoadingPopup extends BasePopupWindow {

    private final TextView titleText;

    public SettingLoadingPopup(Context context, SettingCallback callback) {
        super(context);
        setContentView(createPopupById(R.layout.pub_call_show_layout_setting_loading_pop));
        titleText = findViewById(R.id.tv_title);
        setOutSideDismiss(false);
        setOnPopupWindowShowListener(callback::onShow);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                callback.onDismiss();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
        if (!isShowing()) {
            showPopupWindow();
        }
    }
}
