/*
 * Shows an editable one-line prompt whose title, hint, preset text and keyboard depend on an input
 * type of 1 or 2. The type and a default text arrive through showWithType before show, and the
 * views are set up from them in onViewCreated. The confirm button sends the trimmed text, or the
 * hint when the text is empty, to an optional listener along with the same type, then dismisses.
 * Tapping outside also closes the dialog.
 */
package app.calling.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;

import annotation.AnnotationMarker;
import annotation.AttributeSetAnnotation;

public class InputDialog extends BaseDialogFragment {

    private TextView titleView;

    private TextView confirmButton;

    private EditText inputEdit;

    private InputConfirmListener listener;

    private int inputType;

    private String defaultText;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull @AnnotationMarker View view, @Nullable @AttributeSetAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    private void initViews(View view) {

        titleView = view.findViewById(R.id.tv_title);
        inputEdit = view.findViewById(R.id.et_content);
        confirmButton = view.findViewById(R.id.tv_confirm);

        // Input length is capped by an InputFilters.MaxLengthFilter built with 20 and the context.
        inputEdit.setFilters(new InputFilter[]{new InputFilters.MaxLengthFilter(20, getContext())});

        // Type 1 uses a text keyboard and type 2 a number keyboard; with any other type, the
        // title, hint and input type keep their layout values.
        if (inputType == 1) {

            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));

            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));

            // A null or empty default text falls back to the same string used as the hint, so the
            // field opens with that string already filled in.
            if (StringUtils.isEmpty(defaultText)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                inputEdit.setText(defaultText);
            }

            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType == 2) {

            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));

            inputEdit.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));

            if (StringUtils.isEmpty(defaultText)) {
                inputEdit.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                inputEdit.setText(defaultText);
            }

            inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        confirmButton.setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View view) {
        String contet = inputEdit.getText().toString().trim();
        // 输入内容为空的时候
        if (StringUtils.isEmpty(contet)) {
            // Blank or all-space input is replaced by the hint, so the listener gets the
            // placeholder value rather than an empty string.
            contet = inputEdit.getHint().toString();
        }
        if (null != listener) {
            listener.onInputConfirmed(inputType, contet);
        }
        dismiss();
    }

    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Both values must be set before show, since initViews reads them when the view is created.
     */
    public void showWithType(FragmentManager manager, String tag, int inputType, String defaultText) {
        this.inputType = inputType;
        this.defaultText = defaultText;
        super.show(manager, tag);
    }

    public interface InputConfirmListener {
        void onInputConfirmed(int inputType, String content);
    }
}
