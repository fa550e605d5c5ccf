package state;

import app.ad.StringCallback;
import pool.AdPool;

/**
 * The answers of screens started for an answer under the StringCallback type; kept in AdPool.
 */
public final class CallbackRegistry {

    private CallbackRegistry() {
    }

    public static void register(String requestId, StringCallback callback) {
        AdPool.putCallback(requestId, callback::onResult);
    }

    public static void notifyResult(String requestId, String result) {
        AdPool.invokeCallback(requestId, result);
    }
}
