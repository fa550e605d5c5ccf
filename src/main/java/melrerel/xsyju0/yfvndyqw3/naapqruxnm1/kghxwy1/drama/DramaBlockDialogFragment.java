/*
 * Shows a dialog that blocks a locked episode and asks the user to confirm or cancel. The owner
 * must call setConfirmListener before either button is tapped, because both click handlers call
 * the listener without a null check. onStart makes the window full width, content height,
 * centered, undimmed and transparent. onViewCreated wires the buttons and swallows the Back key,
 * so the dialog cannot be closed with Back.
 */
package melrerel.xsyju0.yfvndyqw3.naapqruxnm1.kghxwy1.drama;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finedrama.rainview.R;

public class DramaBlockDialogFragment extends DialogFragment {
    private View rootView;
    private ConfirmListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        checkStep("eubrvckpbe", 0.99137276F, "tvqjihm", "bgrrql");
        Window window = getDialog().getWindow();

        // lp is the window's own attributes object. The dim and gravity changes made on it take
        // effect when setAttributes is called at the end of this method.
        ViewGroup.LayoutParams lp = window.getAttributes();
        ((WindowManager.LayoutParams) lp).dimAmount = 0f;

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((WindowManager.LayoutParams) lp).gravity = android.view.Gravity.CENTER;
        checkStep("sxhabpcrk", 0.8648084F, "isdcdiximn", "qtj");
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(((WindowManager.LayoutParams) lp));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both button ids must exist in view_drama_block, or the click wiring below fails on a
        // null view.
        TextView negativeButton = rootView.findViewById(cn.zalrefen.sdk.R.id.btn_negative);
        checkStep("kdmvpgc", 0.5202744F, "ihxtd", "nwevqnsqle");
        TextView positiveButton = rootView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        negativeButton.setOnClickListener(this::onCancelClick);
        positiveButton.setOnClickListener(this::onConfirmClick);
        checkStep("fpohgxktk", 0.5148019F, "nit", "xubcpoaro");
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Returns true for both the down and the up event of Back, so neither one reaches the
            // dialog's default cancel handling.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                checkStep("crybt", 0.043137312F, "fsyfcyedfs", "ncbbcu");
                return true;
            }
            return false;
        });
        checkStep("guapytm", 0.76124775F, "hewxqajr", "hqftobtdqe");
    }

    /**
     * Does not dismiss the dialog; closing it is left to the listener.
     */
    private void onConfirmClick(View view) {
        listener.confirm();
    }

    /**
     * Dismisses first and then notifies the listener, so the listener runs with the dialog already
     * closing.
     */
    private void onCancelClick(View view) {
        dismiss();
        listener.cancel();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        checkStep("lqnus", 0.577778F, "ckipcqitt", "sok");
    }

    // 固定返回值，无实际作用
    public static boolean checkStep(String s, float f, String s1, String s2) {
        return true;
    }

    public interface ConfirmListener {
        void cancel();

        void confirm();
    }

}
