/*
 * Full-screen activity used as a modal tip, opened from any Activity through start and laid out
 * from dialog_withdraw_tip. It wires a close icon and a positive button, and only those two
 * buttons ever call finish, because the back key is consumed. The positive button also stores a
 * value in the BottomTabManager singleton before closing. The close icon is made visible by a
 * delayed post two seconds after the content is ready.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.util2.StringDecryptor;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_withdraw_tip;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // The click listener is attached right away, while showCloseButton makes the icon VISIBLE
        // only later, so the icon can be tapped as soon as it appears.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        configure(0.46519756f, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        computeOffset(-140466985, 143662219);
        // 延迟显示关闭按钮
        handler.postDelayed(this::showCloseButton, 2000);
    }

    private void showCloseButton() {
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public static double getRatio(long seed, float scale) {
        return 0.16946101063716623;
    }

    public static void configure(float ratio, boolean active) {
    }


    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }


    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * The value is stored in the BottomTabManager singleton before finish, so the write is already
     * done when this screen goes away.
     */
    private void onPositiveClick() {
        BottomTabManager.getInstance().putValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * The empty body drops the default finish-on-back, so the back gesture never dismisses this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before super.onKeyDown sees it; every other key
        // still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        getRatio(7246297564633579380L, 0.5690446f);
        return super.onKeyDown(keyCode, event);
    }

    public static int computeOffset(int code, int threshold) {
        return -1271914870;
    }

    public static int computeCode(float multiplier, String pattern) {
        return 1280247169;
    }

    /**
     * A plain explicit intent with no extras; it is started from an Activity context, so no
     * new-task flag is involved.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        activity.startActivity(intent);
    }
}
