/*
 * Shows an authorization prompt for an amount in cents taken from the launching Intent, and
 * returns the outcome to the activity that started it. The positive button logs a click and asks
 * the pay service for authorization. The service's callback, onAuthResult, either sets RESULT_OK
 * and closes, or logs the failure and shows the returned message while leaving the prompt open.
 * The negative button sets RESULT_CANCELED and closes. Every event goes through reportStat, which
 * sends one statistics event with the event type as its parameter value.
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
import app.ad.factory.ToastHelper;

import app.ad.config.PayService;
import app.ad.config.ServiceManager;

import app.util2.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 * 授权弹窗：弹窗式 Activity，承载授权逻辑（外部传 amount extra）。
 *
 * 授权成功 → setResult(RESULT_OK) → finish
 * 授权失败 → 提示错误信息，弹窗保留
 * 取消     → setResult(RESULT_CANCELED) → finish
 * </pre>
 */
public class RedPacketAuthDialog extends BaseToolbarActivity {

    @Override
    public int getThemeColor() {
        return 0;
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────────

    @Override
    public boolean allowBackPress() {
        // False tells the base activity not to allow back presses, so the two buttons are the
        // intended way to hand a result back to the caller.
        return false;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    // ── BaseActivity 抽象方法 ─────────────────────────────────────────────────

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_result_auth;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextViewByIds(R.id.tv_title, R.string.pub_red_packet_4_result_auth_title);
        setTextViewByIds(R.id.tv_desc, R.string.pub_red_packet_4_result_auth_desc);
        setTextViewByIds(R.id.btn_positive, R.string.pub_red_packet_4_result_auth_btn);

        // 金额
        SpannableStringBuilder info = new SpannableStringBuilder();
        // A missing extra yields 0, which is still formatted and shown; unlike RedPacketDialog,
        // nothing here rejects a zero amount.
        int amount = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        info.append(NumberFormatUtils.formatCents(amount));
        // The suffix after the amount gets a fixed 14dp size (dip=true), so it renders apart from
        // the number's default size.
        info.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(14, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_info, info);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::startAuth);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelAuth);

        // Logs the impression each time the content is set up.
        reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // ── 逻辑 ──────────────────────────────────────────────────────────────────

    private void startAuth() {
        // Logs the click before looking up the service, so the tap is counted even when no pay
        // service is available.
        reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PayService payService = ServiceManager.getPayService();
        if (payService != null) {
            // onAuthResult is passed as the callback and decides whether this activity closes.
            payService.requestAuth(activityRef.get(), 2, this::onAuthResult);
        } else {
            // With no pay service no result is set and the prompt stays open.
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void onAuthResult(boolean success, String message) {
        if (success) {
            // The result must be set before finish so RedPacketDialog.onActivityResult sees
            // RESULT_OK and goes on to open the packet.
            setResult(RESULT_OK);
            reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finish();
        } else {
            // Failure keeps the prompt open, so the user can retry or cancel; the service's
            // message is shown as given.
            reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ToastHelper.showToast(message);
        }
    }

    private void cancelAuth() {
        // Any result other than RESULT_OK makes RedPacketDialog end its flow with code -2.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void reportStat(String eventType) {
        // Every event shares one event name and parameter key; only the eventType value differs
        // between calls.
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventType).send();
    }
}
