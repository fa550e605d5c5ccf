/*
 * Shows a confirmation popup recommending that the app be set as the default phone app, then
 * reports the user's choice. The layout is inflated in the constructor, and each button sends one
 * boolean to the callback before closing the popup.
 */
package app.dialer.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import listener.PopupCallback2;

/**
 * 已设置提醒页
 */
public class SettedShowPopup extends BasePopupWindow {

    private PopupCallback2 callback;
    private Button confirmButton, cancelButton;
    private TextView messageText;

    public SettedShowPopup(Context context, PopupCallback2 callback) {
        super(context);
        setContentView(onCreateContentView());
        // Stored after the view is built; only the click handlers read it, and they run later.
        this.callback = callback;
    }

    /**
     * Reports false and then dismisses, so the callback runs while the popup is still open.
     */
    private void onCancelClick(View view) {
        callback.onResult(false);
        dismiss();
    }

    /**
     * Same order as cancel, but reports true.
     */
    private void onConfirmClick(View view) {
        callback.onResult(true);
        dismiss();
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        messageText = view.findViewById(R.id.tv02);
        confirmButton = view.findViewById(R.id.btn01);
        cancelButton = view.findViewById(R.id.btn02);
        // Built as spannable text so that only the app name, read from resources, is drawn in a
        // fixed accent colour.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("建议将[");
        // INCLUSIVE_EXCLUSIVE keeps the colour from spreading to the closing text appended next.
        spannableString.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append("]设置为默认电话应用可以防止来电视频失效哦");
        messageText.setText(spannableString);

        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        return view;
    }
}
