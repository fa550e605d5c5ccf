/*
 * Shows a dialog whose message is picked by a tip type, and reports that type back when the user
 * confirms. The caller sets a listener and then calls showTips. showTips stores the type before
 * the dialog is shown, so that onViewCreated can choose the text. Confirming hands the stored type
 * to the listener and then dismisses; the other button only dismisses.
 */
package app.dialer.callshow.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * [看视频提示弹窗]
 */
public class AdTipsDialogFragment extends BaseDialogFragment {

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();

    private Listener listener;
    /**
     * Only 1 and 2 pick a message in updateDesc. It is set only through showTips, so calling
     * show() directly leaves it at 0 and keeps the layout's own text.
     */
    private int tipType;

    private TextView descView;
    private ConstraintLayout operationLayout;
    private TextView thinkAgainView;


    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returning false means a touch outside the dialog does not dismiss it.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The order matters: views must be looked up before clicks are bound and before updateDesc
        // writes into descView.
        initViews();
        bindClicks();
        updateDesc();
    }

    private void initViews() {
        descView = rootView.findViewById(R.id.tv_desc);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onConfirmClick();
        });
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> {
            onCancelClick();
        });


    }

    private void onConfirmClick() {

        // A missing listener is allowed; the dialog still dismisses.
        if (listener != null) {
            // Passes back the type given to showTips; for example, showTips(fm, tag, 2) makes this
            // report 2.
            listener.onAction(tipType);
        }

        dismiss();

    }

    private void onCancelClick() {

        dismiss();

    }

    private void updateDesc() {

        String text = null;
        if (tipType == 1) {
            text = "【来电秀】功能需观看视频哦";
        } else if (tipType == 2) {
            text = "【微信铃声】功能需观看视频后解锁";
        }
        // For any type other than 1 or 2, text stays null, so nothing is set and the layout's
        // default text remains.
        if (!StringUtils.isEmpty(text) && descView != null) {
            descView.setText(text);
        }

    }


    public void showTips(FragmentManager fragmentManager, String tag, int tipType) {
        // This must be assigned before show(), because the text is chosen later, when
        // onViewCreated builds the view.
        this.tipType = tipType;
        super.show(fragmentManager, tag);
    }

    /**
     * 设置监听器
     *
     * @param listener 参数
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onAction(int type);

    }
}
