/*
 * Shows a dialog with two check boxes bound to a VirtualData object that showWithSetting hands in
 * before the dialog is shown. After the view is created, the dialog finds the views, attaches the
 * listeners, then loads the check states from that object. Each later toggle writes its state
 * straight back to the same object, and the close icon just dismisses. The caller gets nothing
 * back except through that shared object.
 */
package app.calling.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.ringtone.settings.VirtualData;
import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class BellSettingDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private CheckBox bellCheck;

    private CheckBox vibrateCheck;

    /**
     * Set only by showWithSetting; when null, the boxes keep their layout defaults and toggles are
     * not stored.
     */
    private VirtualData setting;

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Listeners are attached before refreshChecks, so the setChecked calls there fire them and
        // write the loaded values back to setting unchanged.
        bindListeners();
        refreshChecks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        bellCheck = rootView.findViewById(R.id.cb_bell);
        vibrateCheck = rootView.findViewById(R.id.cb_vibrate);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        bellCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (null != setting) {
                    setting.setOpenBell(checked);
                }
            }
        });
        vibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (null != setting) {
                    setting.setOpenVibrate(checked);
                }
            }
        });
    }

    private void refreshChecks() {
        if (null != setting) {
            bellCheck.setChecked(setting.isOpenBell());
            vibrateCheck.setChecked(setting.isOpenVibrate());
        }
    }

    private void onCloseClicked() {
        dismiss();
    }

    /**
     * Stores setting before show, because onViewCreated runs after show and reads it.
     */
    public void showWithSetting(FragmentManager manager, String tag, VirtualData setting) {
        this.setting = setting;
        super.show(manager, tag);
    }

}
