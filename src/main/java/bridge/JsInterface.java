package bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import callback.JsBridgeListener;
import js.JsCallback;

/**
 * The object that the red-packet web pages give their script: each call goes to the page's listener on the main
 * thread, while the page (the host) is still there.
 */
public class JsInterface {

    private final WeakReference<Object> hostRef;
    private final JsBridgeListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsInterface(Object host, JsBridgeListener listener) {
        this.hostRef = new WeakReference<>(host);
        this.listener = listener;
    }

    private void post(Runnable call) {
        mainHandler.post(() -> {
            if (hostRef.get() != null) {
                call.run();
            }
        });
    }

    @JavascriptInterface
    public void notifyBack() {
        post(listener::notifyBack);
    }

    @JavascriptInterface
    public void onRefresh() {
        post(listener::onRefresh);
    }

    @JavascriptInterface
    public void onClose() {
        post(listener::onClose);
    }

    /** @param json the ad request, as {@link JsCallback}'s JSON form */
    @JavascriptInterface
    public void onJsCall(String json) {
        JsCallback jsCallback = new Gson().fromJson(json, JsCallback.class);
        if (jsCallback != null) {
            post(() -> listener.onJsCall(jsCallback));
        }
    }

    @JavascriptInterface
    public void loadPageUrl(String url) {
        post(() -> listener.loadPageUrl(url));
    }

    @JavascriptInterface
    public void onRewardDialog() {
        post(listener::onRewardDialog);
    }

    @JavascriptInterface
    public void onVideoAdClose(String adId, boolean isComplete) {
        post(() -> listener.onVideoAdClose(adId, isComplete));
    }
}
