/*
 * Shows a permission tip with a title, a body text, a settings button and a cancel button, and
 * reports the pressed button to an OnPermissionTipListener together with the position given to
 * showDialog. showDialog stores the text and the position before showing the dialog. onViewCreated
 * then finds the views, wires the clicks and fills in the body. The settings button calls the
 * listener, if one is set, before closing.
 */
package dialogs;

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

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseDialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView goSettingView;
    private TextView cancelView;
    private String content;
    /**
     * Handed back unchanged to both listener methods.
     */
    private int position;

    public interface OnPermissionTipListener {
        void onGoSetting(int position);
        void onCancel(int position);
    }

    private OnPermissionTipListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setListener(OnPermissionTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        updateContent();
    }

    /**
     * 初始化各控件视图
     */
    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * 取消按钮点击关闭弹框，确认按钮点击回调
     */
    private void bindClicks() {
        //设置按钮点击事件，点击取消按钮关闭弹框
        QfqFunctionUtil.setClickEvent(cancelView, () -> dismissOnly());
        //设置按钮点击事件，点击去设置按钮回调处理
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSettingClick());
        //设置按钮点击事件，点击取消按钮回调处理
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClick());
    }

    /**
     * 内容不为空时，设置内容到contentView
     */
    private void updateContent() {
        // With no content set, the body keeps the text from the layout.
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    /**
     *点击"去设置"按钮，回调给监听器，关闭Dialog。
     */
    private void onGoSettingClick() {
        if (listener != null) {
            // The listener is called before dismiss; with no listener set, the button only closes
            // the dialog.
            listener.onGoSetting(position);
        }
        dismiss();
    }

    /**
     * 点击"取消"按钮，回调给监听器，关闭Dialog。
     */
    private void onCancelClick() {
        if (listener != null) {
            listener.onCancel(position);
        }
        dismiss();
    }

    private void dismissOnly() {
        dismiss();
    }

    /**
     * 显示弹框，设置内容
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String content, int position) {
        // The fields are set before show because onViewCreated, which runs after show, reads
        // content and position from them.
        this.content = content;
        this.position = position;
        super.show(fragmentManager, tag);
    }
}
