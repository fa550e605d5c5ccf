/*
 * Shows a frameless dialog with a success or failure icon and text, then closes itself 1.5 seconds
 * later. showWithStatus records the outcome before showing. onViewCreated picks the icon and the
 * string from that outcome and schedules the timed close. dismiss cancels pending tasks, so the
 * timed close does not run again after the dialog is closed by hand.
 */
package dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

//显示设置成功和失败的弹框
public class SettingStatusDialog extends BaseDialogFragment {

    private boolean success;
    private ImageView statusImage;
    private TextView statusText;
    /**
     * One Handler is shared by every instance of the dialog and is bound to the looper of the
     * thread that first loads the class; the removeCallbacksAndMessages(null) call in dismiss
     * clears pending tasks for all instances.
     */
    private static Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化控件
        initViews();
        //更新状态显示
        updateStatus();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        statusImage = rootView.findViewById(R.id.iv_status);
        statusText = rootView.findViewById(R.id.tv_status);
    }

    /**
     * 更新状态显示
     */
    private void updateStatus() {
        //根据success字段设置图片和文字
        statusImage.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        // The timed close is scheduled each time the view is created, 1500 ms after the status is
        // shown.
        statusText.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));
        //1.5s后关闭
        handler.postDelayed(() -> dismissWithLog(), 1500);
    }

    /**
     * 显示设置弹框，记录状态
     */
    public void showWithStatus(FragmentManager fragmentManager, String tag, boolean success) {
        // Set before show, since updateStatus reads it only once the view exists.
        this.success = success;
        super.show(fragmentManager, tag);
    }

    @Override
    public void dismiss() {
        //移除延迟任务后关闭弹框
        if (handler != null) {
            // Passing null removes every pending callback and message, so the delayed close cannot
            // fire after a manual dismiss.
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    private void dismissWithLog() {
        Log.e("TAG", "dismiss");
        dismiss();
    }
}
