package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.finedrama.rainview.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base of the app's dialogs. The layout comes from getLayoutId (or getLayoutResId); in it the base
 * binds tv_title, tv_content and tv_message, a confirm button (btn_confirm) and a close button
 * (btn_close). Every hook has a default, so a dialog overrides only what it needs:
 * the init hooks run once the content exists, the confirm hooks when the confirm button is tapped
 * (after the dialog is dismissed), onShow and onDismiss when it is shown and dismissed.
 */
public class BaseDialog extends Dialog {

    public View dialogRoot;
    public TextView titleView;
    public TextView contentView;
    public TextView messageView;
    public View closeButton;

    public BaseDialog(Context context) {
        super(context);
        setOnShowListener(dialog -> onShow());
        setOnDismissListener(dialog -> onDismiss());
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutResId() != 0) {
            dialogRoot = getLayoutInflater().inflate(getLayoutResId(), null);
            setContentView(dialogRoot);
            titleView = findViewById(R.id.tv_title);
            contentView = findViewById(R.id.tv_content);
            messageView = findViewById(R.id.tv_message);
            closeButton = findViewById(R.id.btn_close);
            if (closeButton != null) {
                closeButton.setOnClickListener(v -> dismiss());
            }
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_confirm), this::confirm);
        }
        setupWindow();
        initView();
        initDialog();
        onInit();
        onContentInit();
        initData();
    }

    private void confirm() {
        dismiss();
        onConfirm();
        onConfirmClick();
        onPrimaryClick();
        onNegativeClick();
    }

    // Init hooks, in this order.

    public void initView() {
    }

    public void initDialog() {
    }

    public void onInit() {
    }

    public void onContentInit() {
    }

    public void initData() {
    }

    // Confirm hooks.

    public void onConfirm() {
    }

    public void onConfirmClick() {
    }

    public void onPrimaryClick() {
    }

    public void onNegativeClick() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /**
     * Transparent window, laid out by buildLayoutParams.
     */
    public void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(buildLayoutParams());
        }
    }

    /**
     * Full width, height of the content, centred.
     */
    public WindowManager.LayoutParams buildLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        return params;
    }

    public void setTitleText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * A headline given Base64-encoded.
     */
    public CharSequence getHeadline(String base64) {
        return Base64Utils.decodeStr(base64);
    }
}
