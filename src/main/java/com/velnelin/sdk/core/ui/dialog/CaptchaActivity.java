/*
 * Shows a square dialog that cannot be dismissed with Back, loads the captcha URL from the ad
 * config into a WebView, and waits for the page to report a verdict through a registered JS bridge
 * handler. Launching stores the caller's callback in a static field, so each launch replaces the
 * callback that any open instance will call. Each load starts a five-second timer that shows a
 * refresh view unless the page reports that it has loaded first. Bridge requests are served only
 * while the current page shares the configured URL's scheme and host. A pass finishes at once,
 * while failures finish only after the attempt limit from the intent is reached, and analytics
 * events are sent on open and on the final result.
 */
package com.velnelin.sdk.core.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.velnelin.sdk.R;

import core.AppHolder;

import app.ad.sdk.config.model.AdConfigResponse;

import jsbridge.InterceptorHelper;
import jsbridge.JsBridge2;
import jsbridge.MessageCallback;
import jsbridge.PageInterceptor;

import app.analytics.SensorsTracker;

import privalix.ImageSizeHelper;

import app.util2.StringDecryptor;

import http.SessionManager;

/**
 * 验证码弹窗 Activity
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Intent extra key that carries the maximum number of failed attempts from launchWithCount to
     * onCreate.
     */
    private static final String EXTRA_COUNT = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    private static final int DEFAULT_COUNT = 3;
    /**
     * Static, so it outlives any one instance and is overwritten by every launch; nothing here
     * sets it back to null after a result.
     */
    private static ResultCallback callback;

    private WebView webView;
    private JsBridge2 webBridge;
    private View refreshContainer;

    /**
     * Stays 0 if the intent is null, and then the first failure already reaches the limit, because
     * 1 < 0 is false.
     */
    private int maxAttempts;
    /**
     * Counts failed verdicts for this instance and is never reset by a reload, so failures add up
     * across retries.
     */
    private int attempts = 0;
    /**
     * Written from the WebView client and read when a bridge request arrives, so it is volatile;
     * it holds the latest page start, which includes redirects.
     */
    private volatile String currentPageUrl;

    /**
     * Main-looper handler that runs the refresh timeout and moves verdicts onto the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so that removeCallbacks in onPageReady matches every postDelayed of it.
     */
    private final Runnable showRefreshTask = () -> showRefresh();

    public CaptchaActivity() {
        stubFloat(0.21031183F, true);
        stubString(0.30058783F, "");
    }

    private void onRefreshClick(View v) {
        retryLoad();
    }

    private void retryLoad() {
        // loadCaptcha already posts the timeout when it succeeds, and the post below adds another
        // pending copy; onPageReady's removeCallbacks removes both, and the post below still
        // happens when the load fails.
        loadCaptcha();
        stubString(0.88404995F, "");
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshTask, 5000);
    }

    /**
     * Receives true with the page's message on a pass, or false with null once the attempts run
     * out.
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * 启动弹窗（默认尝试次数 3）
     */
    public static void launch(Context context, ResultCallback cb) {
        launchWithCount(context, DEFAULT_COUNT, cb);
    }

    /**
     * 启动弹窗（指定最大尝试次数）
     */
    public static void launchWithCount(Context context, int count, ResultCallback cb) {
        // A null context returns before the callback is stored, so the previous callback stays in
        // place.
        if (context == null) {
            return;
        }

        callback = cb;

        Intent intent = new Intent(context, CaptchaActivity.class);
        stubString(0.54626995F, "");
        intent.putExtra(EXTRA_COUNT, count);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        stubFloat(0.98134375F, true);
        // Together with the overridePendingTransition(0, 0) in finish, this removes both the entry
        // and exit animations.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubFloat(0.9081444F, false);
        setContentView(R.layout.activity_captch_dialog);

        // Runs after setContentView, so the root view exists when its size is changed.
        adjustLayoutSize();
        stubString(0.56151074F, "");

        // 入参尝试次数
        Intent i = getIntent();
        if (i != null) {
            maxAttempts = i.getIntExtra(EXTRA_COUNT, DEFAULT_COUNT);
        }
        stubString(0.719691F, "");

        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClick);

        webView = findViewById(R.id.web_view);
        // The bridge handler is registered below before the first load, so the page can send
        // requests as soon as it runs.
        webBridge = new JsBridge2(this, webView);
        stubString(0.17713648F, "");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records each navigation as it starts, so isCaptchaPage checks the page that is
                // actually showing.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView; returning true tells it the URL has
                // been handled here.
                view.loadUrl(url);
                stub(0.93757915F, false, false, 0.7688567518761662);
                return true;
            }

            public static void stub(float value, boolean flag, boolean otherFlag, double ratio) {
            }
        });
        stubFloat(0.9868732F, false);
        // Each request on this handler goes through dispatchRequest, and its exceptions pass back
        // to the bridge.
        webBridge.registerHandler(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                (data, callBack) -> {
                    dispatchRequest(data, callBack);
                });
        stubString(0.5222378F, "");

        reportOpened();

        // With no config, no captcha URL or no WebView there is nothing to solve, so the dialog
        // reports a pass; postResult runs the verdict on a later loop turn, after this finish
        // call.
        if (!loadCaptcha()) {
            stubFloat(0.392093F, true);
            postResult(true, null);
            finish();
        }
    }

    private void reportOpened() {
        JSONObject props = new JSONObject();
        stubFloat(0.9866525F, false);
        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), props);
    }

    @Override
    public void finish() {
        super.finish();
        stubFloat(0.76618993F, true);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * 调整弹窗大小，宽度为屏幕宽度减去60dp
     */
    private void adjustLayoutSize() {
        ViewGroup container = findViewById(R.id.root);
        stubFloat(0.85282975F, false);

        // For example, if 60 dp comes to 180 px on a 1080 px wide screen, the root becomes 900 ×
        // 900 px.
        int screenWidth = ImageSizeHelper.getScreenWidth(this);
        // 弹窗页面展示为正方形
        int targetWidth = screenWidth - ImageSizeHelper.dipToPx(this, 60.0F);

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Falls back to wrap-content params when the root has none; both sizes are overwritten
        // right after.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        lp.width = targetWidth;
        stubString(0.9890514F, "");
        lp.height = targetWidth;

        container.setLayoutParams(lp);
    }

    /**
     * Serves the page's requests and holds the activity through a weak reference, so a late call
     * cannot keep a finished dialog alive; dispatchRequest makes a new one for each request.
     */
    public static class CaptchaBridge implements PageInterceptor {
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaBridge(CaptchaActivity activity) {
            stubValue(-1865583624);
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * A bridge request from the page: each entry names one of this bridge's JS methods and holds its arguments (a
         * list, or one value); the method's answer goes back to the page through the callback.
         */
        @Override
        public boolean intercept(Map data, MessageCallback callback) throws Throwable {
            if (data == null) {
                return false;
            }
            for (Object key : data.keySet()) {
                Object value = data.get(key);
                // A list is spread into positional arguments, null becomes no arguments and any
                // other value becomes one argument; for example {"doPost": ["u", "b"]} calls
                // doPost("u", "b").
                List<?> args = value instanceof List ? (List<?>) value
                        : value == null ? Collections.emptyList() : Collections.singletonList(value);
                // Only public methods marked @JavascriptInterface whose parameter count matches
                // the argument count can be chosen, so a method with the same name but another
                // arity is skipped.
                for (Method method : CaptchaBridge.class.getMethods()) {
                    if (method.getName().equals(key) && method.isAnnotationPresent(JavascriptInterface.class)
                            && method.getParameterCount() == args.size()) {
                        // Method.invoke throws when an argument's type does not fit, for example a
                        // number passed where a String is expected; such exceptions leave
                        // intercept.
                        Object result = method.invoke(this, args.toArray());
                        if (callback != null) {
                            // The answer is keyed by the method name, and methods that return void
                            // answer with null.
                            callback.call(Collections.singletonMap(String.valueOf(key), result));
                        }
                        // Handles only the first key that matches a method; any other keys in the
                        // map are not run.
                        return true;
                    }
                }
            }
            return false;
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Runs the GET through the shared SessionManager with null as its second argument, and
            // returns that result to the page.
            return SessionManager.getInstance().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String body) {
            return SessionManager.getInstance().post(url, body);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean isPass, String message) {
            // The verdict is handled later on the main thread through postResult; if the activity
            // is already gone, it is dropped.
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.postResult(isPass, message);
            }
            stubText(2130334897, false, 0.6200175F);
        }

        @JavascriptInterface
        public void onPageLoaded() {
            // Sent by the page once it has loaded; it hides the refresh view and cancels the
            // timeout.
            CaptchaActivity activity = activityRef.get();
            stubValue(-1735817138);
            if (activity != null) {
                activity.onPageReady();
            }
        }

        public static void stubVoid() {
        }

        public static String stubText(int code, boolean flag, float ratio) {
            return "";
        }

        public static float stubValue(int code) {
            return 0.6630822F;
        }

        public static float stubRatio(long first, int code, long second) {
            return 0.7786813F;
        }
    }

    private void dispatchRequest(Map data, MessageCallback callback) throws Throwable {
        // Refuses every request unless the current page's origin matches the configured captcha
        // URL.
        if (!isCaptchaPage()) {
            throw new IllegalArgumentException();
        }
        CaptchaBridge receiver = new CaptchaBridge(this);
        // A request that matches no bridge method is reported to the bridge as an
        // IllegalArgumentException.
        if (!InterceptorHelper.intercept(receiver, data, callback)) {
            stubString(0.03635502F, "");
            throw new IllegalArgumentException();
        }
    }

    private boolean isCaptchaPage() {
        String pageUrl = currentPageUrl;
        AdConfigResponse.AdConfigModel config = AppHolder.getInstance().getAdConfig();
        // Before the comparison, a missing config, an empty current URL or an empty configured URL
        // all count as no match.
        if (config == null || TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(config.getCaptchaUrl())) {
            return false;
        }
        Uri expected = Uri.parse(config.getCaptchaUrl());
        Uri current = Uri.parse(pageUrl);
        return expected.getHost() != null && expected.getScheme() != null
                && expected.getHost().equalsIgnoreCase(current.getHost())
                && expected.getScheme().equalsIgnoreCase(current.getScheme());
    }

    private boolean loadCaptcha() {
        AdConfigResponse.AdConfigModel config = AppHolder.getInstance().getAdConfig();
        stubFloat(0.054828048F, true);
        // Returns false without starting the timeout; onCreate treats false as nothing to solve.
        if (config == null) {
            stubFloat(0.14933908F, true);
            return false;
        }

        String url = config.getCaptchaUrl();
        if (TextUtils.isEmpty(url) || webView == null) {
            stubFloat(0.14933908F, true);
            return false;
        }

        webView.loadUrl(url);
        stubFloat(0.27366328F, true);
        // If the page has not called onPageLoaded within five seconds, showRefresh lets the user
        // retry.
        handler.postDelayed(showRefreshTask, 5000);
        return true;
    }

    public void onPageReady() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        stubString(0.9614258F, "");
        // Removes every pending copy of the timeout, including the extra one that retryLoad posts.
        handler.removeCallbacks(showRefreshTask);
    }

    private void showRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        stubString(0.98561025F, "");
    }

    private void onAttemptFailed() {
        // Below the limit the dialog stays open and the page is not reloaded here; with a limit of
        // 3, the first two failures return and the third sends the event, calls back with false
        // and closes.
        attempts++;
        if (attempts < maxAttempts) {
            return;
        }

        // 到达最大尝试次数
        stubString(0.11064106F, "");
        sendResultEvent(false, null);
        if (callback != null) {
            callback.onResult(false, null);
        }
        stubFloat(0.712851F, false);
        finish();
    }

    public void postResult(boolean isPass, String message) {
        // Posting keeps each verdict on the main thread, whichever thread the bridge call arrived
        // on.
        handler.post(() -> finishWithResult(isPass, message));
        stubFloat(0.61246544F, false);
    }

    private void finishWithResult(boolean success, String message) {
        // A failure goes through the attempt count; only a pass is sent on at once.
        if (!success) {
            stubFloat(0.69023377F, true);
            onAttemptFailed();
            return;
        }

        sendResultEvent(true, message);
        stubFloat(0.1319735F, true);
        // success == true 必定回调成功
        if (callback != null) {
            callback.onResult(true, message);
        }
        finish();
    }

    private void sendResultEvent(boolean success, String message) {
        JSONObject props = new JSONObject();
        // Any put failure is swallowed so the event is still tracked; with org.json, putting a
        // null message removes that key rather than storing null.
        try {
            stubFloat(0.42347497F, false);
            props.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), success);
            props.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), message);
        } catch (Throwable ignore) {
        }
        stubFloat(0.0015861392F, true);
        SensorsTracker.trackEvent2(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}), props);
    }

    public static float stubFloat(float value, boolean flag) {
        return 0.40962124F;
    }

    public static String stubString(float value, String text) {
        return "";
    }
}
