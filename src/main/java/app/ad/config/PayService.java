/*
 * Payment contract: order queries, refunds, authorisation, payment, account binding and
 * withdrawals, each started from an Activity and reported through a callback.
 * ServiceManager.getPayService returns the registered implementation, or shows a toast and returns
 * null when there is none.
 */
package app.ad.config;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface PayService extends Module {
    /**
     * These constants are the payType strings passed to pay, requestPay, verifyPayment and
     * bindAccount.
     */
    String WECHAT = "wechat";
    String MINI_PROGRAM = "xcx";
    String ALIPAY = "alipay";

    void queryOrder(Activity activity, String orderId, PayStatusCallback callback);

    void refund(Activity activity, String outTradeNo, String memo, PayStatusCallback callback);

    void requestAuth(Activity activity, int type, PayStatusCallback callback);

    /**
     * Only pay reports through PayResultCallback, which hands the payType back with the outcome.
     * The other methods use PayStatusCallback's success flag and message.
     */
    void pay(Activity activity, String payType, JSONObject payOrder, Map<String, String> payParams, PayResultCallback callback);

    /** Authorises the pay account of payType (binding it for withdrawals). */
    void requestPay(Activity activity, String payType, PayStatusCallback callback);

    void verifyPayment(Activity activity, String payType, PayStatusCallback callback);

    void bindAccount(Activity activity, String payType, PayStatusCallback callback);

    /**
     * withdraw and requestAuth select their kind by an int, not by one of the payType strings
     * above.
     */
    void withdraw(Activity activity, int withdrawType, PayStatusCallback callback);

    interface PayStatusCallback {
        void onStatus(boolean success, String message);
    }
    interface PayResultCallback {
        void onResult(boolean success, String payType, String message);
    }
}
