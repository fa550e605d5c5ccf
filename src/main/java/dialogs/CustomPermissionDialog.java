/*
 * Shows a permission prompt that outside touches don't close. Its button asks for video read
 * access on API 33 and later, or for storage access on older versions, and reports a grant through
 * OnPermissionGrantedListener. A grant fires the callback and then closes the dialog. A denial
 * either closes it or, when the permission is denied for good, opens the app settings page for
 * result with request code 2000. onActivityResult checks the permission again on return and calls
 * back and closes only if access is now granted.
 */
package dialogs;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.BaseDialogFragment;

import java.util.List;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import app.permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomPermissionDialog extends BaseDialogFragment {

    private TextView goSettingView;
    /**
     * Whether the system would show a rationale, read just before the request is sent; onDenied
     * uses this earlier value, not the state after the user answered.
     */
    private boolean shouldShowRationale;

    public interface OnPermissionGrantedListener {
        void onGranted2();
    }

    /**
     * May be null; every place that fires it checks for null first.
     */
    private OnPermissionGrantedListener callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClick();
    }

    private void initViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
    }

    public void setCallback(OnPermissionGrantedListener callback) {
        this.callback = callback;
    }

    private void bindClick() {
        //设置按钮点击事件，点击请求权限
        QfqFunctionUtil.setClickEvent(goSettingView, () -> onGoSetting());
    }

    private void onGoSetting() {
        requestPermission();
    }

    private void requestPermission() {
        shouldShowRationale = false;
        // From API 33 the request names READ_MEDIA_VIDEO, and below it the request goes to storage
        // access instead.
        if (Build.VERSION.SDK_INT >= 33) {
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
            PermissionUtils.permission(
                    "android.permission.READ_MEDIA_VIDEO"
            ).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @AnnotationMarker List<String> permissionsGranted) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(
                        @NonNull @AnnotationMarker List<String> permissionsDeniedForever,
                        @NonNull @AnnotationMarker List<String> permissionsDenied
                ) {
                    // A false rationale before the request, together with a permanent denial,
                    // means the system prompt could not appear. For example, with no rationale and
                    // the permission listed in permissionsDeniedForever, settings open and the
                    // dialog stays up; any other denial just closes it.
                    boolean shouldShow = hasRationale(CustomPermissionDialog.this);
                    if (!shouldShow && permissionsDeniedForever != null
                            && permissionsDeniedForever.size() > 0) {
                        //跳转到应用设置页面
                        PermissionHelper.getInstance().openAppSettingsForResult(CustomPermissionDialog.this,
                                2000);
                    } else {
                        dismiss();
                    }
                }
            }).request();
        } else {
            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            // The "STORAGE" name is handed to PermissionUtils here, while the rationale check just
            // above uses the single READ_EXTERNAL_STORAGE permission.
            PermissionUtils.permission(
                    "STORAGE"
            ).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @AnnotationMarker List<String> permissionsGranted) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }

                @Override
                public void onDenied(
                        @NonNull @AnnotationMarker List<String> permissionsDeniedForever,
                        @NonNull @AnnotationMarker List<String> permissionsDenied
                ) {
                    boolean shouldShow = hasRationale(CustomPermissionDialog.this);
                    if (!shouldShow && permissionsDeniedForever != null
                            && permissionsDeniedForever.size() > 0) {
                        //跳转到应用设置页面
                        PermissionHelper.getInstance().openAppSettingsForResult(CustomPermissionDialog.this,
                                2000);
                    } else {
                        dismiss();
                    }
                }
            }).request();
        }
    }

    /**
     * Static helper so the anonymous callbacks read the field of the enclosing dialog.
     */
    private static boolean hasRationale(CustomPermissionDialog dialog) {
        return dialog.shouldShowRationale;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttributeSetAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置页返回后重新检查权限
        if (requestCode == 2000) {
            // Nothing happens when access is still missing, so the dialog stays open and the
            // button can be pressed again.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO")) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (callback != null) {
                        callback.onGranted2();
                    }
                    dismiss();
                }
            }

        }
    }
}
