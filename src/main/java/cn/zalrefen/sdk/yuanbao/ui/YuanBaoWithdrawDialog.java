/*
 * Shows a modal withdrawal dialog that turns a yuanbao coin balance into a cash amount and pays it
 * out to the user's chosen channel. onContentReady reads the balance and requested amount from the
 * intent and subscribes to the config service. onUserInfoLoaded fills in the channel text and
 * icon, then sets ready, which gates both buttons. onWithdrawClick does one of three things: it
 * opens the result page with 0 when coins are short, withdraws at once if the account is bound to
 * the channel, or requests authorization first and continues in onLoginResult. A successful spend
 * opens YuanBaoWithdrawResultDialog with the remaining coins and closes this dialog.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.core.module.ui.activity.BaseToolbarActivity;

import app.ad.callback.ResultCallback;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.util2.StringDecryptor;

import app.ad.config.ServiceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ad.user.UserInfo;

import org.json.JSONObject;

import app.user.UserRepository;

import app.ad.factory.NumberFormatUtils;
import app.ad.factory.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现流程 --- 提现弹窗
 */
public class YuanBaoWithdrawDialog extends BaseToolbarActivity {

    /**
     * Coin count, shown raw and as money via formatAmount (divided by 10000); onWithdrawClick
     * compares it with withdrawAmount.
     */
    private int coinBalance;
    /**
     * Requested amount, displayed through NumberFormatUtils.formatCents and forwarded unchanged to
     * the result page.
     */
    private int withdrawAmount;

    // 用户信息是否已加载完毕
    private boolean ready;
    // 提现渠道，支付宝或微信
    private String payType;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means the dialog closes
        // only through iv_close or after a withdrawal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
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
        // Both extras default to 0 when absent, and with a zero amount a withdraw click goes
        // straight to the result page with 0.
        coinBalance = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        withdrawAmount = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // 元宝
        setTextView(R.id.tv_coin, String.valueOf(coinBalance));
        // 获取用户信息
        ServiceManager.getConfigService().subscribe(obj -> onUserInfoLoaded(obj));
        // 金额
        SpannableStringBuilder builder = new SpannableStringBuilder(formatAmount(coinBalance, 4));
        // The suffix is drawn at 18 dp (the true flag selects dip units), while the amount keeps
        // the view's own size.
        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_money, builder);
        // 提现按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
    }

  public static double computeFactor(float value, boolean flag) {
    return 0.1576457017296431;
  }

  public static float adjustRatio(float value, boolean flag, int index, double weight) {
    return 0.24932444F;
  }

  /**
     * 元宝数换算为金额（除以 10000），按小数位数向下取整
     *
     * @param point 保留的小数位数
     */
    private String formatAmount(float amount, int point) {
        // The conversion is floored, not rounded. With point 4, 12345 coins gives 1.2345, and
        // 10000 gives 1.0000, which stripTrailingZeros shortens to "1".
        return BigDecimal.valueOf(amount / 10000.0).setScale(point, RoundingMode.FLOOR).stripTrailingZeros()
                .toPlainString();
    }

  public static void trackEvent(int eventId, double value) {
  }

  private void onCloseClick() {
        // Until the config callback has run, close clicks are ignored, so the dialog stays up if
        // that callback never arrives.
        if (!ready) {
            return;
        }
        finish();
    }

    // 初始化用户信息
    private void onUserInfoLoaded(JSONObject object) {
        // A null config falls back to a fixed channel value, and optString falls back to the same
        // kind of default when the key is missing.
        payType = object == null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
          : object.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 是否展示的支付宝
        boolean isAlipay = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType);

        // The description is built from fixed decoded fragments around the amount, which is
        // appended with a colour span so only it is highlighted.
        SpannableStringBuilder builder = new SpannableStringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 提现金额
        builder.append(NumberFormatUtils.formatCents(withdrawAmount),
          new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))

                .append(isAlipay ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))

                .append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        setTextView(R.id.tv_desc, builder);
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText(isAlipay ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
          isAlipay ? R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay
            : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // setCompoundDrawables draws nothing unless bounds are set, so the icon's minimum size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvInfo.setCompoundDrawables(null, null, drawable, null);

        // Set last, so clicks are accepted only once every view shows the selected channel.
        ready = true;
    }

    private void onWithdrawClick() {
        // 用户信息未加载完毕时不接受点击
        if (!ready) {
            return;
        }
        // 元宝不足时提现金额记为 0
        int withdraw = coinBalance >= withdrawAmount ? withdrawAmount : 0;
        // For example, 500 coins against a request of 3000 gives withdraw 0, and the result page
        // then shows its failure text.
        if (withdraw <= 0) {
            openResultPage(withdraw);
            return;
        }
        // A null user info skips both bound checks and falls through to the authorization request.
        UserInfo userInfo = ServiceManager.getAccountService().getUserInfo();
        // The value is 2 when payType equals this decoded key and 1 otherwise, and it is passed to
        // spendYuanbao and kept across authorization.
        int accountType = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType) ? 2 : 1;

        // 已绑定，直接提现
        if (userInfo != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType) && userInfo.isAlipayBound()) {
            withdraw(accountType);
        } else if (userInfo != null && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType) && userInfo.isWechatBound()) {
            withdraw(accountType);
        } else {
            // 未绑定，拉起授权
            ServiceManager.getPayService().requestPay(contentActivityRef.get(), payType,
                    (success, message) -> onLoginResult(accountType, success, message));
        }
    }

    /**
     * After successful authorization the same accountType is withdrawn; on failure only a toast is
     * shown and the dialog stays open for another try.
     */
    private void onLoginResult(int accountType, boolean success, String message) {
        if (success) {
            // 拉起提现
            withdraw(accountType);
        } else {
            ToastHelper.showToast(message);
        }
    }

    private void withdraw(int accountType) {
        UserRepository.getInstance()
                .spendYuanbao(accountType, new ResultCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject object) {
                        // A null response skips the result page, but finish still runs, so the
                        // dialog closes silently.
                        if (object != null) {
                            // 兑换元宝数
                            int number = object != null
                                    ? object.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;

                            // 用户剩余元宝数
                            int originBalance = coinBalance - number;
                            // 打开兑换结果
                            openResultPage(originBalance);
                            // 上报提现数据
                            YuanBaoWithdrawView.reportWithdraw(number, originBalance);
                        }
                        // Runs after the result activity has been started, so the result page
                        // replaces this one.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        // On error the dialog stays open with ready still true, so the user can
                        // click again.
                        ToastHelper.showToast(message);
                    }
                });
    }

    private void openResultPage(int balance) {
        // Passes a string and two ints to the result dialog. The balance argument is either the
        // remaining coins or 0 from the short-balance path.
        startActivity(new Intent(contentActivityRef.get(), YuanBaoWithdrawResultDialog.class)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), balance)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), withdrawAmount)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payType));
    }
}
