package pool;

import java.util.HashMap;
import java.util.Map;

import ads.feed.AdLogCallback;

/**
 * Callbacks of screens started for an answer, kept by id until the screen gives its answer once.
 */
public final class AdPool {

    private static final Map<String, AdLogCallback> CALLBACKS = new HashMap<>();

    private AdPool() {
    }

    public static synchronized void putCallback(String id, AdLogCallback callback) {
        CALLBACKS.put(id, callback);
    }

    public static void invokeCallback(String id, String result) {
        AdLogCallback callback;
        synchronized (AdPool.class) {
            callback = CALLBACKS.remove(id);
        }
        if (callback != null) {
            callback.onLog(result);
        }
    }
}
