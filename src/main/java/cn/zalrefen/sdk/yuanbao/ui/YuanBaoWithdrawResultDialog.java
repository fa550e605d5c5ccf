/*
 * Shows the outcome of a yuanbao withdrawal from a pay type and two int extras. It picks the
 * success or failure message and button title by whether the passed balance is positive. Back is
 * swallowed, and both buttons simply finish.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;

import cn.zalrefen.sdk.R;

import app.util2.StringDecryptor;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现结果弹窗
 */
public class YuanBaoWithdrawResultDialog extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw_result;
    }

    @Override
    public void onBackPressed() {

    }

  public static boolean trackEvent(int eventId, float value, int index, long seed) {
    return false;
  }

  @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves only the two
        // buttons to dismiss the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(-541817461, 0.36849803F, -1647633481, -5146422664471299412L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        // 提现账号类型 支付宝 / 微信
        String payType = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String message;
        String btnTitle;
        trackEvent(1273074274, 0.51721257F, 94671607, 629237846107405485L);
        // This is the remaining coins after a spend, or 0 from the short-balance path; an absent
        // extra also reads as 0.
        int balance = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

        // Used only in the failure message and defaults to 0 if absent.
        int coinBalance = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

        // 是否提现成功
        boolean success = balance > 0;

        // For example, balance 2000 counts as success and is shown as 0.2, since 2000/10000 is
        // floored to two decimals and trailing zeros are stripped.
        if (success) {
            trackEvent(757310355, 0.8952731F, -1078236897, 2413844991567176869L);
            // The template gets the formatted amount and a channel label chosen by whether payType
            // equals the decoded key.
            message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatAmount(balance, 2),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType) ?
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            trackEvent(-448724992, 0.8474071F, -879105745, 4049832133256113147L);
            // The failure text formats the coinBalance extra rather than balance, which is 0 or
            // negative on this branch.
            message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatAmount(coinBalance, 2),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType) ?
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            btnTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_message, message);
        setTextView(R.id.btn_withdraw, btnTitle);
        trackEvent(497837405, 0.016467094F, -936933881, -1511341609996788816L);
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        // 提现
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onConfirmClick);
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Confirm does the same as close: nothing is retried, and the page is just dismissed.
     */
    private void onConfirmClick() {
        finish();
    }

    /**
     * This is the same floored conversion as the withdraw dialog, so 12399 with point 2 becomes
     * 1.23.
     */
    private String formatAmount(float amount, int point) {
        return BigDecimal.valueOf(amount / 10000.0).setScale(point, RoundingMode.FLOOR).stripTrailingZeros()
                .toPlainString();
    }
}
