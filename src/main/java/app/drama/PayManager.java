/*
 * Runs the purchase of a membership option in three server-driven steps: it creates a pay record
 * on the ad service host, hands the returned payment data to the pay service for the chosen
 * channel, and then reports the trade number to pay-callback and polls member info until
 * membership shows or the retries run out. All of these steps share one loading dialog, which is
 * dismissed on each path that ends the flow, and failCount counts polling attempts for the current
 * payment. Before any payment, fillChannels and prepareOrders trim membership options down to
 * channels that DramaInitializer can find locally. Results are reported through the optional
 * PayListener.
 */
package app.drama;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import membership.model.MembershipOption;

import dialog.BaseDialog;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.Lazy;
import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import loading.LoadingDialog;
import member.MemberInfo;
import drama.DramaManager;
import payment.DramaInitializer;
import payment.PayConstants;

import vch.qqf.common.utils.Base64Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PayManager {
    /**
     * Callbacks for one payment: getTradeTitle supplies the loading text, onError reports
     * order-creation failures, onPayFailed reports pay-service failures, and onPayFinished reports
     * the outcome of membership verification.
     */
    public interface PayListener {
        String getTradeTitle();
        void onError(String err);
        void onPayFinished(boolean success);
        void onPayFailed(String errCode, String errMsg);
    }
    /**
     * Created on demand by showLoading and set back to null by dismissLoading, so a new dialog is
     * built only after the previous one was dismissed.
     */
    private BaseDialog loadingDialog;
    /**
     * Verification attempts for the current payment; startPayment resets it to zero.
     */
    private int failCount;
    private final static Lazy<PayManager> instanceHolder = new Lazy<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }
    };

    public static PayManager getInstance() {
        return instanceHolder.get();
    }

    /**
     * Goes through MemberManager so that a successful fetch also updates the shared membership
     * LiveData.
     */
    private void fetchMemberInfo(DramaManager.Callback<MemberInfo> callback) {
        MemberManager.getInstance().fetchMemberInfo(callback);
    }

    /**
     * An existing dialog is reused and only its message text is replaced; the activity argument
     * matters only when no dialog exists yet.
     */
    private void showLoading(Activity activity, String title) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(title);
        }
        loadingDialog.show();
    }

    /**
     * The title arrives Base64-encoded and is decoded before it is shown.
     */
    private void showLoadingBase64(Activity activity, String base64Title) {
        String title = Base64Utils.decodeStr(base64Title);
        showLoading(activity, title);
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Cleared even when no dialog existed, so the next showLoading starts with a new dialog.
        loadingDialog = null;
    }

    /**
     * 处理并填充会员选项的支付渠道配置。
     * <p>
     * 如果 channels 已有值：仅保留本地支持的渠道（过滤无效项）。
     * 如果 channels 为空：自动从本地支持列表中填充默认渠道名称。
     *
     * @param option 会员选项
     */
    public void fillChannels(MembershipOption option) {
        // 情况1：未配置 channels，使用本地默认支持的所有渠道
        if (CollectionUtils.isEmpty(option.channels)) {
            // A null or empty list is replaced with a new list before it is filled.
            option.channels = new ArrayList<>();

            // 遍历本地初始化的所有渠道，提取其 getPlatform() 加入列表（去重）
            CollectionUtils.forAllDo(
                    DramaInitializer.getInstance().getChannels(),
                    (i, channelItem) -> {
                        String payChannel = channelItem != null ? channelItem.getPlatform() : null;
                        // 空字符串或已存在则跳过
                        if (!TextUtils.isEmpty(payChannel) && !option.channels.contains(payChannel)) {
                            option.channels.add(payChannel);
                        }
                    }
            );
        }
        // 情况2：已配置 channels → 只保留本地支持的渠道
        else {
            // CollectionUtils.filter removes the entries that findChannel cannot resolve, working
            // on the option's list in place.
            CollectionUtils.filter(option.channels, value -> DramaInitializer.getInstance().findChannel(value) != null);
        }
    }

    private boolean prepareChannels(MembershipOption option) {
        // Options without a membership level are rejected before their channels are touched.
        if (option.getMembershipLevelEnum() == null) {
            return false;
        }
        fillChannels(option);
        // True only if at least one channel is left after fillChannels.
        return CollectionUtils.isNotEmpty(option.channels);
    }

    public void prepareOrders(List<MembershipOption> options) {
        // Removes in place every option that prepareChannels rejects; the options that remain have
        // already had their channels filled or trimmed.
        CollectionUtils.filter(options, this::prepareChannels);
    }

    public void startPayment(Activity activity, Handler handler,
                             MembershipOption option,
                             String channelName, PayListener listener) {
        // Only ALIPAY and WECHAT can proceed; any other channel shows a Base64-encoded toast and
        // returns before loading starts or a request is sent.
        if (!TextUtils.equals(channelName, PayConstants.Channel.ALIPAY) && !TextUtils.equals(channelName, PayConstants.Channel.WECHAT)) {
            ToastHelper.showDecodedToast("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP");
            return;
        }
        failCount = 0;
        if (listener == null) {
            // Without a listener, a fixed Base64-encoded title is shown.
            showLoadingBase64(activity, "5pSv5LuY5Lit");
        } else {
            showLoading(activity, listener.getTradeTitle());
        }
        // Creates the order: paysource marks renewal subscriptions, and the channel parameter is
        // what findChannel returns for the name, not the name itself.
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getHost(), "pay/pay-record")
                .addParam("paysource", option.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(option.amount))
                .addParam("channel", DramaInitializer.getInstance().findChannel(channelName))
                .execute(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null) {
                            // The record id becomes the trade number that is later sent to
                            // pay-callback; optString returns "" when the id is absent.
                            String tradeNo = json.optString("id");
                            JSONObject payRecordJson = json.optJSONObject("addPayRecordResult");
                            int amount = BigDecimal.valueOf(option.amount)
                                    .multiply(BigDecimal.valueOf(100))
                                    .intValue();

                            // The "data" object of addPayRecordResult is what the pay service
                            // receives; it is passed as null when either level is missing.
                            ServiceManager.getPayService().pay(activity,
                                    channelName, payRecordJson == null ? null : payRecordJson.optJSONObject("data"), null,
                                    (success, errCode, errMsg) -> {
                                        // A successful pay result only starts verification: the
                                        // server is sent the trade number, and membership is then
                                        // polled.
                                        if (success) {
                                            showLoadingBase64(activity, "5pSv5LuY57uT5p6c5p+l6K+i5Lit");
                                            var request = RequestBuilder.ofGetUrl(ServiceManager.getAdService().getHost(), "pay/pay-callback");
                                            request.addParam("in_trade_no", tradeNo)
                                                    .execute(new RequestService.RequestCallback<JSONObject>() {

                                                        @Override
                                                        public Class<JSONObject> getClazz() {
                                                            return JSONObject.class;
                                                        }

                                                        // The response body is not used; onFinish drives the
                                                        // next step whether the callback request succeeded
                                                        // or failed.
                                                        @Override
                                                        public void onSuccess(JSONObject json) {

                                                        }

                                                        @Override
                                                        public void onFinish(boolean success) {
                                                            // One verification round; a retry reuses this same
                                                            // callback, so every round shares the failCount
                                                            // logic.
                                                            fetchMemberInfo(new DramaManager.Callback<MemberInfo>() {
                                                                @Override
                                                                public void onResult(MemberInfo data) {
                                                                    // Membership is active: report success, close the
                                                                    // loading dialog and notify the listener.
                                                                    if (data != null && data.member) {
                                                                        ToastHelper.showToast(String.format("【%s】开通成功", option.getDisplayDesc2()));
                                                                        dismissLoading();
                                                                        if (listener != null) {
                                                                            listener.onPayFinished(true);
                                                                        }
                                                                    } else {
                                                                        failCount++;
                                                                        // failCount is incremented before the check, so
                                                                        // rounds 1 to 5 schedule a retry after 200, 400,
                                                                        // 600, 800 and 1000 ms (3 s in total), and the sixth
                                                                        // failed round ends the flow, after six fetches in
                                                                        // all.
                                                                        if (failCount > 5) {
                                                                            // Makes later refreshIfNeeded calls fetch member
                                                                            // info again.
                                                                            MemberManager.getInstance().setForceRefresh(true);
                                                                            String msg = "订单异常，请联系客服";
                                                                            // A null result means the fetch itself failed, which
                                                                            // gets a different message than a response saying
                                                                            // the user is not a member.
                                                                            if (data == null) {
                                                                                msg = "您的网络可能出现异常，请稍后刷新或联系客服";
                                                                            }
                                                                            ToastHelper.showToast(msg);
                                                                            dismissLoading();
                                                                            if (listener != null) {
                                                                                listener.onPayFinished(false);
                                                                            }
                                                                        } else {
                                                                            // 会员状态尚未生效，延迟后重新查询
                                                                            handler.postDelayed(() -> fetchMemberInfo(this::onResult), failCount * 200);
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    });
                                        } else {
                                            // The pay service reported failure: show its message,
                                            // pass its codes to the listener and close the loading
                                            // dialog.
                                            ToastHelper.showToast(errMsg);
                                            if (listener != null) {
                                                listener.onPayFailed(errCode, errMsg);
                                            }
                                            dismissLoading();
                                        }
                                    });

                        } else {
                            // A successful request that returns no JSON is treated as a failure to
                            // create the order.
                            ToastHelper.showToast("创建订单失败");
                            dismissLoading();
                            if (listener != null) {
                                listener.onError("创建订单失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, JSONObject errRespJson) {
                        // The order request failed, so no payment was started; the server message
                        // is shown and passed to onError.
                        ToastHelper.showToast(errMsg);
                        dismissLoading();
                        if (listener != null) {
                            listener.onError(errMsg);
                        }
                    }
                });
    }
}
