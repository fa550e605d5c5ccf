/*
 * Stand-in for the payment and pay-account SDKs (WeChat Pay, Alipay, mini-program payment and
 * their account authorisation), which are not rebuilt: every payment answers unpaid and every
 * authorisation answers refused, each with a message, unless a test's own call sets the answer.
 * Orders asked for are remembered so that queryOrder can answer for them.
 */
package paystub;

import android.app.Activity;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PayGateway {
    public interface Result {
        void onResult(boolean success, String message);
    }

    private static final PayGateway INSTANCE = new PayGateway();
    private boolean paid;
    private boolean authorised;
    private final Map<String, Boolean> orders = new LinkedHashMap<>();

    public static PayGateway getInstance() {
        return INSTANCE;
    }

    /** For tests only: what later payments and authorisations answer. */
    public void setAnswers(boolean paid, boolean authorised) {
        this.paid = paid;
        this.authorised = authorised;
    }

    public void pay(Activity activity, String payType, JSONObject order, Result result) {
        String orderId = order == null ? "" : order.optString("order_id", order.optString("orderId"));
        orders.put(orderId, paid);
        result.onResult(paid, paid ? "paid" : "unpaid: no " + payType + " payment here");
    }

    public void authorise(Activity activity, String payType, Result result) {
        result.onResult(authorised, authorised ? "authorised" : "refused: no " + payType + " account here");
    }

    public void query(String orderId, Result result) {
        boolean done = Boolean.TRUE.equals(orders.get(orderId));
        result.onResult(done, done ? "paid" : "unpaid");
    }

    public void refund(String orderId, Result result) {
        boolean done = Boolean.TRUE.equals(orders.get(orderId));
        if (done) {
            orders.put(orderId, false);
        }
        result.onResult(done, done ? "refunded" : "nothing paid");
    }
}
