/*
 * Provides a base dialog fragment: a subclass supplies a layout id through getLayoutId, and this
 * class builds a frameless, non-cancelable dialog around that layout. The dialog is sized and
 * centred in onStart. The dialog created in onCreateDialog is kept in a shared field that both
 * dismiss methods and onStart read, so those only act after onCreateDialog has run. The static
 * record, touch, eventLogWords and recordState helpers return fixed values and change no state.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Holds the view inflated in onCreateView; it stays null until then.
     */
    public View rootView;
    public abstract int getLayoutId();

    /**
     * Set by onCreateDialog; null before it runs, which is why every reader checks for null.
     */
    public Dialog dialog;

    private String tag;

    public BaseDialogFragment() {
        recordState("jgiwcxf", "ogwx", "jgwopbfq", 0.85767275f);

        dialog = null;
        tag = "bhc5";
    }

    /**
     * Read once in onCreateDialog, so overriding it affects only dialogs created afterwards.
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }


    /**
     * 返回 false 时拦截返回键抬起事件
     */
    public boolean isBackKeyBlocked() {
        return true;
    };

    /**
     * executePendingTransactions runs the add right away, so the dialog exists when show returns.
     * commitAllowingStateLoss lets the commit go ahead even after the activity state has been
     * saved.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        eventLogWords("kgfcfl", -1354144493, false, 0.81037915f);

        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        record(0.9888489159096588, "aqir");
        manager.executePendingTransactions();
    }

    /**
     * Dismisses only when the stored dialog is visible. If dismissing throws, the method prints
     * the trace and returns early, skipping the trailing call.
     */
    public void dismissIfShowing() {
        try {
            if (dialog != null && dialog.isShowing()) {
                eventLogWords("eap", 2039425244, true, 0.19187438f);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordState("bknekek", "bqwxsdrf", "xsn", 0.27116495f);
    }

    /**
     * Acts on the stored dialog field and prints, rather than rethrows, any exception from
     * dismissing it.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            recordState("qhsm", "tlhg", "tmxxwhfxj", 0.32741815f);
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventLogWords("mrasjcdqv", -2001193677, true, 0.1758942f);
        // STYLE_NO_FRAME drops the default frame, leaving the look to the given theme and the
        // window settings applied in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
         dialog = super.onCreateDialog(savedInstanceState);
        recordState("rnhd", "ebe", "whmoydmr", 0.95406735f);
        //关闭掉dailog 以外，其他地方不消失
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // With cancelable set to false, the back key never cancels the dialog, whatever
        // isBackKeyBlocked returns.
        dialog.setCancelable(false);
        // With the default of true, no key listener is installed; a subclass returning false gets
        // a listener that consumes the back key.
        if (!isBackKeyBlocked()) {
            record(0.4395337442703735, "hongqihad");
            // Consumes only the ACTION_UP of the back key. Every other key event, including the
            // back ACTION_DOWN, falls through to the false return.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        record(0.6424873127784771, "jns");
                        //返回键失活
                        return true;
                    }
                }
                return false;
            });
        }
        eventLogWords("hbbpsxmud", 559682175, true, 0.9592491f);
        return dialog;

    }


    /**
     * 设置内容主体的布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置布局文件
        rootView = inflater.inflate(getLayoutId(), container, false);

        eventLogWords("kwv", 1518615049, false, 0.8106557f);
        // getDialog or its window can be null, so the soft input mode is only set when both exist;
        // the keyboard starts hidden and the layout is not resized for it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        record(0.7776594645557878, "mortey");
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        {
            touch();
        }

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is the screen width minus 60dp of margin; for example, a 1080px screen
                // at density 3 gives 1080 - 180 = 900px.
                WindowManager.LayoutParams layoutParams = window.getAttributes();

                touch();
                //普通弹窗居中
                layoutParams.gravity = Gravity.CENTER;
                //弹窗宽度占满 并且少一点边距
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                //弹窗高度自适应
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                record(0.28750905217057443, "bjb");
                //干掉背景层
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The attributes are applied only after all of them have been set.
                window.setAttributes(layoutParams);
            }
        }
        recordState("iqdvlnn", "ycjjt", "qguoxdm", 0.18275976f);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        record(0.8935661769549874, "uignp");
    }

    /**
     * Empty body; calling it has no effect in this class.
     */
    public void setMessage(String string) {
    }

    public void setAnimationStyle(int style) {
    }

    // 以下方法不做任何处理，只返回固定值
    public static float record(double value, String key) {
        // Ignores its arguments and always returns the same constant.
        return 0.95238316f;
    }

    public static void touch() {
    }

    public static float eventLogWords(String key, int code, boolean flag, float weight) {
        return 0.9570412f;
    }

    public static boolean recordState(String key, String first, String second, float weight) {
        return false;
    }

}
