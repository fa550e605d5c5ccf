/*
 * A dialog for viewing and editing the name, phone number and location held in a VirtualData
 * object. showDialog stores the object before the dialog is shown. Once the views exist,
 * onViewCreated finds the three edit fields and two buttons, wires the clicks, then copies the
 * stored values into the fields. Save passes the edited text back through the object's setters and
 * dismisses; close dismisses without writing anything.
 */
package app.calling.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import app.ringtone.settings.VirtualData;
import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The layout must contain iv_close, et_name, et_phone_number, et_location and tv_save, since each
 * is looked up by id and used without a null check.
 */
public class UserInfoDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText locationEdit;
    private TextView saveButton;

    private VirtualData callingInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    public static String decryptString(int param, int param1) {
        return "hgvfqo";
    }

    /**
     * The info is stored before show() so that showInfo (run once the views exist) and saveInfo
     * both act on it. A null value
     * leaves the fields as they are and makes save only dismiss.
     */
    public void showDialog(FragmentManager manager, String tag, VirtualData virtualCallingInfo) {
        Log.e("TAG","show");
        callingInfo = virtualCallingInfo;
            decryptString(1267033155,2059359016);
        super.show(manager, tag);
        Log.e("TAG","afterShow");
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            decryptString(-274089316,777093770);
        // The order matters: initListeners and showInfo both read the fields that initViews
        // assigns, so calling either one first would hit null views.
        initViews();
        initListeners();
        showInfo();
    }

    private void initViews() {
        // rootView is inherited from BaseDialogFragment and is expected to be inflated by the time
        // onViewCreated runs.
        closeButton = rootView.findViewById(R.id.iv_close);
            decryptString(1676414930,1727112511);
        nameEdit = rootView.findViewById(R.id.et_name);
        phoneEdit = rootView.findViewById(R.id.et_phone_number);
        locationEdit = rootView.findViewById(R.id.et_location);
        saveButton = rootView.findViewById(R.id.tv_save);
            decryptString(-350292417,7820121);
    }

    private void initListeners() {
        // Close never reads the edit fields, so any typed changes are dropped.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            decryptString(-1206847329,1353109191);
        QfqFunctionUtil.setClickEvent(saveButton, this::saveInfo);
            decryptString(1574864398,1581730676);
    }

    private void onCloseClick() {
        dismiss();
            decryptString(1800995745,996721220);
    }

    private void saveInfo() {
        // With no info object there is nowhere to write, so save acts like close.
        if (callingInfo != null) {
            decryptString(1747710568,-1938179667);
            // getText().toString() turns an empty field into an empty string, not null, so
            // clearing a field writes "" into the object.
            callingInfo.setUserName(nameEdit.getText().toString());
            callingInfo.setPhoneNumber(phoneEdit.getText().toString());
            callingInfo.setLocation(locationEdit.getText().toString());
        }
        dismiss();
    }

    private void showInfo() {
        Log.e("TAG","init--->"+callingInfo);
           decryptString(-2129582710, 1484839579);
        // Without an info object the fields keep whatever the layout gives them.
        if (callingInfo != null) {

            nameEdit.setText(callingInfo.getUserName());
            phoneEdit.setText(callingInfo.getPhoneNumber());
            locationEdit.setText(callingInfo.getLocation());
        }
            decryptString(1649938747,-928178780);
    }
}
