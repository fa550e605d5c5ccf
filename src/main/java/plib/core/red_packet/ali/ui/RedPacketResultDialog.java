/*
 * Shows the amount that was just opened, read in cents from the Intent, with a smaller suffix and
 * a single confirm button. Confirming reports code 1 to HbSession and closes. That step completes
 * the success path that RedPacketDialog hands over without reporting a result itself.
 */
package plib.core.red_packet.ali.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;

import plib.core.red_packet.ali.R;

import app.ad.factory.NumberFormatUtils;

import session.HbSession;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

/** 开红包结果弹窗 */
public class RedPacketResultDialog extends BaseToolbarActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        // Back presses are not allowed, so the confirm button is the exit wired up in this
        // activity.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_success;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextViewByIds(R.id.tv_title, R.string.pub_red_packet_4_result_success_title);
        setTextViewByIds(R.id.tv_desc, R.string.pub_red_packet_4_result_success_desc);

        // 金额
        SpannableStringBuilder info = new SpannableStringBuilder();
        // A missing extra shows 0, formatted from cents like the other dialogs.
        info.append(NumberFormatUtils.formatCents(getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0)));
        info.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(14, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_info, info);

        // Only the positive button is wired, so every exit through the buttons reports code 1.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::confirmAndClose);
    }

    // ── 逻辑 ──────────────────────────────────────────────────────────────────

    /** 确认按钮：上报结果并关闭 */
    private void confirmAndClose() {
        // Code 1 marks success, alongside the 0, -1 and -2 that RedPacketDialog reports.
        // setRedPacketState is not called here, so the flag set to true on success is left as it
        // is.
        HbSession.getInstance().reportResult(1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        finish();
    }
}
