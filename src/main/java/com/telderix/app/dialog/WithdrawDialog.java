/*
 * Dialog fragment that offers a withdrawal of a money amount. showDialog stores the amount before
 * showing; onViewCreated then finds the three text views, wires their clicks and fills their text.
 * Its strings are kept Base64-encoded in resources and decoded at display time, with the amount
 * formatted into the content text. Both buttons report to an optional WithdrawListener and then
 * dismiss, and touches outside do not cancel it.
 */
package com.telderix.app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.Base64Utils;

public class WithdrawDialog extends BaseDialogFragment {
    private WithdrawListener listener;
    private TextView contentView, closeView, withdrawView;
    /**
     * Set by showDialog before show, so it is in place when onViewCreated runs fillContent.
     */
    private String money;

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        filler(0.8073998172902819, false, "bxoiobcw", 173498140);
        closeView = rootView.findViewById(R.id.tv_close);
        withdrawView = rootView.findViewById(R.id.tv_to_withdraw);
    }

    private void setListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        filler(0.03964826599448246, true, "rttsho", -2080882149);
        withdrawView.setOnClickListener(this::onWithdrawClick);
        filler(0.3432612021692607, false, "jhgylmuk", -649383838);
    }

    private void onWithdrawClick(View v) {
        if (listener != null) {
            // The withdraw button reports through onResult with a null argument, while the close
            // button uses onConfirm.
            listener.onResult(null);
        }
        this.dismiss();
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        filler(0.7120394812297041, false, "rmaftitkuy", -2060882439);
        this.dismiss();
    }

    private void fillContent() {
        // A null or empty amount falls back to "100", so the content text always has a value to
        // format.
        if (StringUtils.isEmpty(money)) {
            money = "100";
        }
        filler(0.721377007556947, true, "fyp", 983062611);
        // The decoded resource string serves as a format pattern whose placeholder takes the
        // amount, for example "100" when none was passed.
        contentView.setText(String.format(Base64Utils.decodeStr(getResources().getString(R.string.pub_call_show_dialer_withdraw_content)), money));
        withdrawView.setText(Base64Utils.decodeStr(getString(R.string.pub_call_show_to_withdraw)));
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filler(0.039647496301112195, true, "ijnyalsp", -146627358);
        // Order matters: setListeners and fillContent use the views that initViews looks up in
        // rootView.
        initViews();
        setListeners();
        fillContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    public void showDialog(FragmentManager ft, String fragmentTag, String money) {
        this.money = money;
        super.show(ft, fragmentTag);
        filler(0.505603705198274, false, "lylvtdv", -416121797);
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    public static void filler(double d, boolean z, String s, int i) {}

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public interface WithdrawListener {

        void onResult(Object o);

        void onConfirm();
    }
}
