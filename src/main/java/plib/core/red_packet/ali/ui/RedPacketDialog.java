/*
 * Runs the main open flow for an amount in cents read from the Intent, closing at once when that
 * amount is missing or not positive. The positive button asks the server for the authorization
 * status. A status field equal to 1 leads straight to the open request; any other value or a
 * request error launches RedPacketAuthDialog for a result, and its RESULT_OK resumes the open
 * request. A successful open marks HbSession, logs the amount, starts RedPacketResultDialog and
 * closes. A failed open sets issued, shows a toast and keeps the dialog open. The cancel button
 * and a declined authorization both end through finishWithResult, which clears the session flag
 * and reports a code to HbSession.
 */
package plib.core.red_packet.ali.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import plib.core.red_packet.ali.R;

import app.ad.factory.RequestBuilder;
import app.ad.factory.NumberFormatUtils;
import app.ad.factory.ToastHelper;

import app.ad.config.CallbackHelper;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import session.HbSession;

import app.util2.StringDecryptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 * 开红包（主流程）：弹窗式 Activity。
 *
 * 流程：
 *   onContentReady  → 渲染 UI（amount 无效时直接 finish）
 *   确认按钮        → checkAuthState（已授权→调用开红包接口；未授权/接口异常→Auth Dialog）
 *   授权结果        → Auth Dialog 返回 RESULT_OK 后继续调用开红包接口，否则 finishWithResult(-2)
 *   开红包成功      → 标记 session + 埋点 + 弹 Result Dialog + finish
 *   取消按钮        → onNegativeClick（finishWithResult）
 * </pre>
 */
public class RedPacketDialog extends BaseToolbarActivity {

    /**
     * Reset to false at the start of every doOpenPacket and set true only in its onError, so it
     * reflects the latest open attempt only.
     */
    private boolean issued = false;   // 开红包接口是否失败过（决定取消时的 resultCode）
    /**
     * Amount in cents, set once in onContentReady. It is passed to the auth dialog, logged on
     * success, and forwarded to the result dialog.
     */
    private int amount;

    @Override
    public int getThemeColor() {
        return 0;
    }

    // ── 生命周期 ──────────────────────────────────────────────────────────────

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        // Back presses are not allowed, so every exit goes through the buttons or the request
        // callbacks.
        return false;
    }

    // ── BaseActivity 抽象方法 ─────────────────────────────────────────────────

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_4_dialog_main;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // A null Intent and a missing extra both give 0, which the next check rejects.
        amount = getIntent() != null ? getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0) : 0;
        // This early exit uses a plain finish, so HbSession gets neither a state change nor a
        // result code for it.
        if (amount <= 0) {
            finish();
            return;
        }
        setTextViewByIds(R.id.tv_title, R.string.pub_red_packet_4_main_title);
        setTextViewByIds(R.id.tv_desc, R.string.pub_red_packet_4_main_desc);
        setTextViewByIds(R.id.btn_positive, R.string.pub_red_packet_4_main_btn);

        // 金额
        SpannableStringBuilder info = new SpannableStringBuilder();
        // The prefix gets a 21dp size and comes before the amount digits, which keep the default
        // size.
        info.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        info.append(NumberFormatUtils.formatCents(amount));
        setTextView(R.id.tv_info, info);

        // 描述第一行（后半段高亮）
        SpannableStringBuilder desc1 = new SpannableStringBuilder();
        desc1.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The second segment is colored with a parsed color; Color.parseColor throws
        // IllegalArgumentException for an unrecognized color string, which would abort
        // onContentReady.
        desc1.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc1, desc1);

        // 描述第二行（后半段高亮）
        SpannableStringBuilder desc2 = new SpannableStringBuilder();
        desc2.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        desc2.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc2, desc2);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        // The impression is logged only after the amount has passed the positive check.
        reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    // ── 按钮事件 ──────────────────────────────────────────────────────────────

    /** 确认按钮：检查授权状态 */
    private void onPositiveClick() {
        // Each tap starts a fresh status request.
        checkAuthState();
    }

    /**
     * 取消按钮：
     * - issued=true  → resultCode=0
     * - issued=false → resultCode=-1
     */
    private void onNegativeClick() {
        // The cancel is logged before finishing.
        reportStat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // For example, if the open request has failed and the user then cancels, issued is true
        // and 0 is reported. If the user cancels before any attempt, issued is still false and -1
        // is reported.
        if (issued) {
            finishWithResult(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            finishWithResult(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // ── 开红包核心流程 ────────────────────────────────────────────────────────

    /**
     * 检查授权状态：
     * <p>接口返回字段值为 1 视为已授权。</p>
     * <p>已授权 → 直接调用开红包；未授权 → 跳转 Auth Dialog。</p>
     */
    private void checkAuthState() {
        // The request is built from the ad service's base URL plus a path. getClazz asks for the
        // response to be parsed as a JSONObject.
        RequestBuilder.ofUrl(ServiceManager.getAdService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // optInt returns 0 for a missing field, so null data, an absent field or
                        // any value other than 1 counts as not authorized. A value of 1 opens the
                        // packet directly.
                        boolean authed = data != null && data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
                        if (authed) {
                            // 已授权 → 直接调用开红包接口，跳过授权弹窗
                            doOpenPacket();
                        } else {
                            // 未授权 → 走授权流程
                            launchAuthDialog();
                        }
                    }

                    // A failed status check does not block the flow; it falls back to asking the
                    // user through the auth dialog.
                    @Override
                    public void onError(String msg) {
                        // 接口异常 → 走授权流程
                        launchAuthDialog();
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    // The remaining callback methods all delegate to CallbackHelper with this
                    // callback; how they relate to the single-argument onError is decided there.
                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackHelper.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public void onResult(int code, String msg, JSONObject response) {
                        CallbackHelper.onResult(this, code, msg, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getName() {
                        return CallbackHelper.getName(this);
                    }
                });
    }

    /**
     * 调用开红包接口：
     * <p>成功 → 弹结果弹窗并 finish；失败 → 标记 issued 并提示。</p>
     */
    private void doOpenPacket() {
        // Clearing the flag before each attempt means a retry after a failure starts from the
        // not-failed state.
        issued = false;

        // The ad service's session id is the first argument here, where checkAuthState uses the
        // base URL. The response is typed as String per getClazz.
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getSessionId(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new RequestService.RequestCallback<String>() {
                    // The success path ends with a plain finish, not finishWithResult, so the
                    // session flag stays true. The result dialog later reports code 1 when the
                    // user confirms, and it reads the amount under its key.
                    @Override
                    public void onSuccess(String sessionIdJson) {
                        // 发放成功 → 标记 session → 埋点 → 弹结果弹窗
                        HbSession.getInstance().setRedPacketState(true);
                        // The amount in cents is logged as the parameter value of the success
                        // event.
                        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount).send();

                        // 跳到 Result Dialog
                        startActivity(new Intent(activityRef.get(), RedPacketResultDialog.class)
                                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)
                                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount));
                        // 结果由 RedPacketResultDialog 上报
                        finish();
                    }

                    // Failure leaves the dialog open. Tapping positive again re-runs the status
                    // check, and cancelling now reports 0.
                    @Override
                    public void onError(String msg) {
                        // 开红包失败 → 标记并提示
                        issued = true;
                        // A null or empty message falls back to a default text.
                        ToastHelper.showToast(
                                TextUtils.isEmpty(msg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
                    }

                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        CallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackHelper.onExtResponse(this, response);
                    }

                    // Left empty here, whereas the status-check callback forwards onFinish to
                    // CallbackHelper.
                    @Override
                    public void onFinish(boolean success) {
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackHelper.onResponse(this, response);
                    }

                    @Override
                    public void onResult(int code, String msg, JSONObject response) {
                        CallbackHelper.onResult(this, code, msg, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackHelper.getTag(this);
                    }

                    @Override
                    public String getName() {
                        return CallbackHelper.getName(this);
                    }
                });
    }

    /** 启动授权弹窗（startActivityForResult，等待授权回调） */
    private void launchAuthDialog() {
        // The amount is passed so the auth dialog can display it.
        Intent intent = new Intent(activityRef.get(), RedPacketAuthDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount);
        // 18 is the request code matched in onActivityResult; other codes are ignored there.
        startActivityForResult(intent, 18);
    }

    // ── 授权回调（startActivityForResult 返回）─────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The base class handles the result first, before the authorization branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            // Anything other than RESULT_OK, including RESULT_CANCELED from the auth dialog's
            // cancel button, ends the flow with -2.
            if (resultCode == RESULT_OK) {
                // 授权成功 → 继续开红包
                doOpenPacket();
            } else {
                // 授权取消 → 结束流程
                finishWithResult(-2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ── 辅助 ──────────────────────────────────────────────────────────────────

    private void reportStat(String eventType) {
        // Sends one statistics event whose parameter value is eventType.
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), eventType).send();
    }

    /**
     * 结束 Activity 并将结果报告给 HbSession：
     * - 清除红包进行中标记
     * - 通知 HbSession 流程结束
     */
    private void finishWithResult(int resultCode, @Nullable String result) {
        // The flag is cleared before the code is reported, and both happen before finish.
        HbSession session = HbSession.getInstance();
        session.setRedPacketState(false);
        session.reportResult(resultCode, result);
        finish();
    }
}
