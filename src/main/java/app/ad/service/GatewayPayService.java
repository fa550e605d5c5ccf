/*
 * Adapts the PayService calls to the shared PayGateway: each method forwards to one gateway call
 * and passes the gateway's answer back to the caller's callback. Payments go through pay, order
 * lookups through query and refunds through refund. Auth requests, pay requests, verification,
 * account binding and withdrawal all go through authorise, keyed by the pay type or by the numeric
 * type as text.
 */
package app.ad.service;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

import app.ad.config.PayService;
import paystub.PayGateway;

/**
 * The PayService: hands payments, orders and pay-account authorisation on to the payment
 * gateway.
 */
public class GatewayPayService implements PayService {
    private final PayGateway gateway = PayGateway.getInstance();

    @Override
    public void pay(Activity activity, String payType, JSONObject payOrder, Map<String, String> payParams, PayResultCallback callback) {
        // The gateway's answer carries no pay type, so the lambda adds this call's payType before
        // handing success and message to the callback.
        gateway.pay(activity, payType, payOrder, (success, message) -> callback.onResult(success, payType, message));
    }

    @Override
    public void queryOrder(Activity activity, String orderId, PayStatusCallback callback) {
        gateway.query(orderId, callback::onStatus);
    }

    @Override
    public void refund(Activity activity, String outTradeNo, String memo, PayStatusCallback callback) {
        gateway.refund(outTradeNo, callback::onStatus);
    }

    @Override
    public void requestAuth(Activity activity, int type, PayStatusCallback callback) {
        gateway.authorise(activity, String.valueOf(type), callback::onStatus);
    }

    @Override
    public void requestPay(Activity activity, String payType, PayStatusCallback callback) {
        gateway.authorise(activity, payType, callback::onStatus);
    }

    @Override
    public void verifyPayment(Activity activity, String payType, PayStatusCallback callback) {
        gateway.authorise(activity, payType, callback::onStatus);
    }

    @Override
    public void bindAccount(Activity activity, String payType, PayStatusCallback callback) {
        gateway.authorise(activity, payType, callback::onStatus);
    }

    @Override
    public void withdraw(Activity activity, int withdrawType, PayStatusCallback callback) {
        // Withdrawal reuses requestAuth, so the withdraw type reaches the gateway as its decimal
        // text; for example, 2 becomes "2".
        requestAuth(activity, withdrawType, callback);
    }

    @Override
    public String getName() {
        return "pay";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
