/*
 * Shows a waiting popup and, after a delay, starts an AdHelper flow whose result comes back
 * through this popup to a SettingCallback. The channel id decides whether showAfterDelay schedules
 * that flow or calls onSkip instead. The popup is handed to PhoneCallback as its result handler,
 * and handleResult ends in the listener's onComplete.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import listener.SettingCallback;

import callback.PhoneCallback;

import common.base.util.ad.AdHelper;

import app.calendar.AppStateHelper;

import com.bumptech.glide.Glide;

public class SettingShowPopup extends BasePopupWindow implements PhoneCallback.ResultHandler {

    private TextView contentText;


    private ImageView settingIcon;

    private SettingCallback listener;

    public SettingShowPopup(Context context, SettingCallback listener) {
        super(context);
        setContentView(onCreateContentView());
        // Assigned after the content view is built; onCreateContentView does not use it.
        this.listener = listener;
    }

    /**
     * Passes this popup as the handler wrapped by PhoneCallback, with the string key "default".
     */
    private void launchSettingPage() {
        AdHelper.launch(getContext(), "default", new PhoneCallback(this));
    }

    public void showWithText(String text) {
        // Does nothing while already showing or without a context. A null or empty text keeps the
        // content text from the layout.
        if (!isShowing() && getContext() != null) {
            Glide.with(getContext()).load(R.mipmap.pub_call_show_seting_phone_show).into(settingIcon);
            if (!StringUtils.isEmpty(text) && contentText != null) {
                contentText.setText(text);
            }
            super.showPopupWindow();
        }
    }

    @Override
    public void dismiss() {
        // Only dismisses a popup that is showing, so a second call does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Calls onComplete whatever success and data hold.
     */
    private void notifyListener(boolean success, String data) {
        listener.onComplete();
    }


    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setting_show_pop);
        settingIcon = view.findViewById(R.id.settingIcon);
        contentText = view.findViewById(R.id.tv_content);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    /**
     * delay is in seconds, e.g. 3 schedules the launch 3000 ms later on the UI thread. A channel
     * id of 0 calls onSkip at once and never launches.
     */
    public void showAfterDelay(int delay) {
        Glide.with(getContext()).load(R.mipmap.pub_call_show_seting_phone_show).into(settingIcon);
        if (AppStateHelper.getChannelId() != 0) {
            ThreadUtils.runOnUiThreadDelayed(this::launchSettingPage, delay * 1000);
        } else {
            listener.onSkip();
        }
    }

    /**
     * Forwards data and msg to notifyListener, which ends in onComplete.
     */
    public void handleResult(boolean data, String msg) {
        notifyListener(data, msg);
    }
}
