/*
 * Shows a static tip dialog with a close icon and a save button, wiring both through
 * QfqFunctionUtil.setClickEvent once the view exists. Each button only dismisses the dialog;
 * neither passes a result back or stores anything.
 */
package app.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView saveButton;

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up from rootView before listeners are attached, since bindListeners
        // uses the fields found here.
        bindViews();
        bindListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        saveButton = rootView.findViewById(R.id.tv_save);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void onSaveClicked() {
        dismiss();
    }
}
