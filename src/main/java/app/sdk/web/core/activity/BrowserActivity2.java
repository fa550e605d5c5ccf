/*
 * Hosts a web page in an embedded WebView with a configurable toolbar, a loading indicator,
 * pull-to-refresh, file-chooser support and JavaScript bridges. onCreate reads a JSON config and
 * the page URL from the saved state or the launching intent, picks a layout, wires views and
 * clients, applies the config, registers two local broadcast receivers, then loads cached content
 * and the page URL. Page scripts reach the activity through the bound JavaScript interfaces and
 * the bridge handler, which call back through the PageActionListener methods to run script,
 * reapply config or show reward dialogs followed by delayed video ads. finishPage and onDestroy
 * share the webClosed flag, so the page cache is cleared once per instance.
 */
package app.sdk.web.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.sdk.core.bean.WebViewConfig;
import app.ads.sdk.core.bean.WebPageParams;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;
import com.app.sdk.core.model.ad.UsageAccessCallback;
import com.velnelin.sdk.core.ui.dialog.CoinDialogActivity;
import com.velnelin.sdk.core.ui.dialog.GiftDialogActivity;
import com.app.sdk.core.ui.base.BaseActivity;
import com.app.sdk.core.js.callback.JsCallbackHolder;
import com.adsdk.app.module.widget.NetErrorView;
import com.adsdk.app.module.widget.BrowserWebView;
import app.sdk.web.R;

import app.guide.RemoteLoader;
import app.guide.UiHandler;
import app.guide.WebCache;

import loading.LoadingDrawable;

import listener.PageActionListener;

import jsbridge.PageInterceptor;
import jsbridge.ImageInterceptor;
import jsbridge.InterceptorHelper;
import jsbridge.JsBridge;
import jsbridge.MessageCallback;

import privalix.AdSdkHelper;
import privalix.JsonUtil;
import privalix.ParamsBuilder;
import privalix.ToastUtil;
import privalix.UsageAccessHelper;

import app.analytics.EventReporter;

import app.util2.StringDecryptor;

import core.AppHolder;

import host.ActivityHost;

import app.jsbridge.WebJsBridge;
import app.jsbridge.JsInterface;

/**
 * Implements PageActionListener so bridge objects created with this activity can call back into
 * the page, and ActivityHost so they can obtain the hosting activity; there is no fragment, so
 * getFragment returns null.
 */
public class BrowserActivity2 extends BaseActivity implements PageActionListener, ActivityHost {

    /**
     * Ordered list consulted by interceptRequest, where the first interceptor that handles a
     * message ends the search. initViews adds an ImageInterceptor, and addInterceptor adds others
     * while skipping ones already present.
     */
    private final List<PageInterceptor> interceptors = new ArrayList<>();
    /**
     * Set once by onPageReady; from then on each onResume loads a further script URL into the
     * page.
     */
    private boolean pageLoaded = false;

    /**
     * Launches this activity with fixed display options: a blank title becomes an empty string,
     * orientation 1, no refresh button, back shown, close hidden, toolbar status 1 and a decrypted
     * status-bar color. Only the title and URL come from the caller's params.
     */
    public static void startActivity(Activity activity, WebPageParams params) {

        Intent intent = new Intent();

        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The built params and the raw URL go under two decrypted keys, which readArguments reads
        // back when there is no saved state.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, BrowserActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Holds this activity; set in onCreate and used to load animations and to show the error page.
     */
    private Context context;
    private LoadingDrawable loadingDrawable;
    private ImageView loadingView;
    /**
     * Parsed from JSON by readArguments or onConfigReceived. When it is null, applyPageConfig does
     * nothing, onKeyDown defers to the default handling and the toolbar back button does nothing.
     */
    private WebViewConfig pageConfig;
    private RelativeLayout toolbarLayout;
    /** Reload button; visibility controlled by the button info's hasRefresh. */
    private ImageView refreshView;
    /** Page title; visibility controlled by the toolbar title. */
    private TextView titleView;
    private BrowserWebView webView;
    private ImageView backView;
    private ImageView closeView;
    private JsInterface jsInterface;

    /**
     * Pull-to-refresh container; swiping starts disabled in initViews and is enabled only by a
     * config whose button info asks for pull-to-refresh.
     */
    private SwipeRefreshLayout swipeRefresh;

    /**
     * Shows or hides the loading image. Showing lazily creates one LoadingDrawable, starts it and
     * schedules an automatic hide 5000 ms later; any other value stops the drawable. Each show
     * posts its own hide, and earlier hides are not cancelled, so a hide posted by an earlier show
     * can end a later show early.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the indicator after 5 s.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            public static  boolean isHidden() { return false; }

                            public static String getTag(boolean flag, double ratio, String text, int count) { return ""; }

                            public static String getLabel(String text, long stamp, double ratio, int count) { return ""; }

                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });

                        isReady(0.7647349402432733, 0.590292139174952, "");
                    }

                    public static  float getFactor() { return 0.46086192f; }

                    public static  boolean isReady(double ratio, double ratio1, String text) { return false; }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Any failure here is printed and swallowed, so page callbacks that toggle the
            // indicator keep running.
            e.printStackTrace();
        }
    }

    /**
     * Starts a picker over external image media with a decrypted action and MIME type; the choice
     * comes back to onActivityResult under REQUEST_FILE_CHOOSER. If starting it fails, the
     * exception is swallowed and whatever upload callback is pending stays set.
     */
    private void chooseImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }

    }

    /**
     * Request code shared by the picker launch and onActivityResult; both must use the same value
     * for results to reach the pending callbacks.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * MD5 hex of pageUrl, used as the cache key in loadPageContent and clearPageCache; it stays
     * null until loadPageContent runs with a non-empty URL.
     */
    private String shareUrl;

    /**
     * A config with a toolbar selects the second layout; a missing config or missing toolbar
     * selects the first. Both layouts must supply every view id that initViews looks up.
     */
    private void setActivityLayout() {
        if (pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(R.layout.qfq_activity_broswer_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        }
    }

    /**
     * Multi-URI callback from the newer file-chooser path; uploadCallback holds the single-URI
     * callback of older paths. onActivityResult serves this one first.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String pageUrl;
    private WebJsBridge adManager;

    /**
     * Runs the loading-indicator timeout and the delayed video ads from onAdMessage.
     */
    private UiHandler uiHandler;

    /**
     * Makes two asynchronous cache lookups keyed by the MD5 of the page URL. The first loads a
     * script URL assembled from the cached value and pageUrl; the second, under a prefixed key,
     * loads a fixed decrypted URL and ignores its cached value. Nothing happens for an empty URL.
     */
    private void loadPageContent() {
        if (!AdSdkHelper.isEmpty(pageUrl)) {
            shareUrl = ParamsBuilder.md5Hex(pageUrl);
            WebCache.getInstance().fetch(shareUrl, new WebCache.CacheCallback() {
                @Override
                public void onResult(String cached) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cached + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            WebCache.getInstance().fetch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareUrl, new WebCache.CacheCallback() {
                @Override
                public void onResult(String cached) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Static access to the private loading toggle, used from the WebViewClient callbacks.
     */
    public static void setLoadingVisibilityOf(BrowserActivity2 browserActivity2, int visibility) {
        browserActivity2.setLoadingVisibility(visibility);
    }

    /**
     * Duplicates are judged by the interceptor's equals, so adding the same instance twice keeps
     * one entry and preserves its original position.
     */
    public void addInterceptor(PageInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    /**
     * Delivers a picker result to the multi-URI callback. Items from ClipData fill the array
     * first, but when the intent also has a data string the array is replaced by that single URI;
     * for example three clip items plus a data string yield one URI. A cancelled pick or missing
     * intent delivers null.
     */
    @TargetApi(21)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && intent != null) {

                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            filePathCallback.onReceiveValue(results);
            // Cleared after delivery so the same callback is never invoked twice, and so
            // onActivityResult's null check sees no pending request.
            filePathCallback = null;
        }

    }

    /**
     * Closes the page; the first call disables JavaScript and clears the page cache, later calls
     * only call finish again. Several close paths call this twice in a row and rely on the
     * webClosed guard.
     */
    private void finishPage() {
        if (!webClosed) {
            webClosed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearPageCache();
        }
        finish();
    }

    /**
     * Set once by finishPage; onDestroy reads it to avoid clearing the page cache a second time.
     */
    private boolean webClosed = false;

    /**
     * Prefers saved state over the intent, so after recreation the values written by
     * onSaveInstanceState win. The config is read as a JSON string and parsed with Gson, which
     * throws on malformed JSON; that exception is not caught here.
     */
    private void readArguments(@Nullable Bundle bundle) {

        String config;
        if (bundle != null) {
            config = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!AdSdkHelper.isEmpty(config)) {
            pageConfig = new Gson().fromJson(config, WebViewConfig.class);
        }
    }

    public static void exitWebPage(BrowserActivity2 browserActivity2) {
        browserActivity2.finishPage();
    }

    /**
     * Order matters: the web view must be found before JsBridge is built on it, the error view
     * must be attached before its retry button is wired, and JavaScript interfaces are bound last,
     * after both clients are set.
     */
    private void initViews() {

        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);


        jsBridge = new JsBridge(getHostActivity(), webView);
        // Added on every call, so calling initViews twice would register two image interceptors.
        interceptors.add(new ImageInterceptor());
        // Messages sent under the decrypted handler name are passed to interceptRequest, which
        // throws when no interceptor takes them.
        jsBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> {

            interceptRequest(data, callback);
        });

        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Swipe-to-refresh starts disabled; applyPageConfig may enable it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is stored on the web view so showErrorPage can reveal it and
        // onPageStarted can hide it again.
        webView.netErrorView = (NetErrorView) findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());

        webView.netErrorView.retryView.setOnClickListener(createRefreshListener());

        // Routes navigation, toggles the loading indicator, shows the error page on load errors
        // and captures the last seen request referer.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // URLs with either decrypted prefix are loaded inside the web view, with a referer
                // header when one has been captured; every other URL is handed to the system as an
                // intent. Both branches return true, so the web view never navigates on its own.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }

                    return true;
                }

                // The intent is launched only when some installed activity resolves it; otherwise
                // a decrypted message is toasted and the URL is dropped.
                Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtil.showText(BrowserActivity2.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // A new task is required for targets outside this app, and an existing task
                    // for the target is reset if needed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // The bridge is notified at both page start and page finish, so its page setup
                // runs twice per load.
                if (jsBridge != null) {
                    jsBridge.loadPage();
                }
                setLoadingVisibilityOf(BrowserActivity2.this, View.VISIBLE);
                // Hides any error view left from a previous failed load before the new load
                // proceeds.
                getWebViewOf(BrowserActivity2.this).netErrorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (jsBridge != null) {
                    jsBridge.loadPage();
                }
                setLoadingVisibilityOf(BrowserActivity2.this, View.GONE);
                // Ends the swipe spinner whether the reload came from a swipe or elsewhere.
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // The newer error callback takes the code and URL from the request and error
                // objects; the older one below receives them as parameters. Both show the same
                // error page.
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                webView.showErrorPage(context,errorCode,failingUrl);

            }

            // Does not replace any response; it only records the request's header under the
            // decrypted name into referer, which shouldOverrideUrlLoading then sends with in-app
            // navigations.
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();

                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });

        // Every file-chooser entry point stores its callback and opens the same image picker;
        // returning true tells the web view the chooser request is being handled.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCb, FileChooserParams fileChooserParams) {

                filePathCallback = filePathCb;
                chooseImage();
                return true;
            }

            // Older chooser signatures carry a single-URI callback, stored in uploadCallback
            // rather than filePathCallback.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                chooseImage();
            }

            public void openFileChooserCompat(ValueCallback<Uri> uploadCallback) {
                BrowserActivity2.this.uploadCallback = uploadCallback;
                chooseImage();
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                chooseImage();
            }
        });
        bindJsInterfaces();
    }

    /**
     * Both receivers share one JsCallbackHolder built on the web view and JS interface, so this
     * must run after initViews. The receivers are unregistered in onDestroy.
     */
    private void registerReceivers() {
        JsCallbackHolder callbackHolder = new JsCallbackHolder(webView, jsInterface);
        downloadReceiver = callbackHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = callbackHolder.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, shareFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {

            setShareCallback(shareCallback);
        }
    }

    private String referer;
    private JsBridge jsBridge;

    public static BrowserWebView getWebViewOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.webView;
    }

    /**
     * Returns the value it stored, so callers can use the assignment as an expression.
     */
    public static String setReferer(BrowserActivity2 browserActivity2, String s) {
        browserActivity2.referer = s;
        return s;
    }

    public static Context getContextOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.context;
    }

    public static ValueCallback setFilePathCallback(BrowserActivity2 browserActivity2, ValueCallback valueCallback) {
        browserActivity2.filePathCallback = valueCallback;
        return valueCallback;
    }

    public static String getPageUrlOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.pageUrl;
    }

    /**
     * Closes without walking page history; reached when onKeyDown passes the back key on to the
     * default handling.
     */
    @Override
    public void onBackPressed() {
        finishPage();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        jsInterface = new JsInterface(this);
        adManager = new WebJsBridge(this);
        uiHandler = new UiHandler();

        readArguments(bundle);
        if (AdSdkHelper.isEmpty(pageUrl)) {
            finish();
            return;
        }

        applyPageTransition();
        setActivityLayout();

        initViews();
        applyPageConfig(pageConfig);
        // A restored instance with no session is asked to finish, but setup below still runs to
        // completion.
        if (bundle != null && AppHolder.getInstance().getSession() == null) {
            finish();
        }
        registerReceivers();

        // The cache-driven scripts and the plain page URL are both started; their relative
        // completion order depends on the cache callbacks.
        loadPageContent();
        loadInitialUrl();

    }

    public static SwipeRefreshLayout getSwipeRefreshOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.swipeRefresh;
    }

    /**
     * Writes config and URL under the same keys readArguments reads. A null config is written by
     * Gson as the text null; on restore that text is non-empty, and Gson parses it back to a null
     * config.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageUrl);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {

        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!webClosed) {
            clearPageCache();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (pageConfig != null) {
            if (pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishPage();
                    finishPage();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both calls reach finishPage; the second finds webClosed already set and only repeats finish.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFromBridge(BrowserActivity2.this);

                exitWebPage(BrowserActivity2.this);
            }

            public static String getLabel(float f) { return ""; }
            public static void noop(double d, boolean z, int i) { }
        };

    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
            if (pageLoaded) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Plays a rotation animation on the tapped button and reloads the current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(shake);
                BrowserActivity2.this.getWebViewOf(BrowserActivity2.this).reload();
            }

            public static float getScale(float f) { return 0.51046413f; }
        };
    }

    /**
     * Retry action for the error view; reloads the current page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrowserActivity2.this.getWebViewOf(BrowserActivity2.this).reload();
            }

            public static String getMessage(float f) { return ""; }
        };
    }
    public static WebViewConfig getPageConfigOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.pageConfig;
    }

    public static WebJsBridge getAdManagerOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.adManager;
    }

    /**
     * Exposes the ad bridge and the JS interface to page scripts under two decrypted names; must
     * run before the page loads for the page to see them.
     */
    public void bindJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void closeWebPage(BrowserActivity2 browserActivity2) {
        browserActivity2.finishPage();
    }

    public static ValueCallback setUploadCallback(BrowserActivity2 browserActivity2, ValueCallback valueCallback) {
        browserActivity2.uploadCallback = valueCallback;
        return valueCallback;
    }

    @Override
    public void onPageEvent(String functionName, int resultCode) {
        String js = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + functionName
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultCode
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(js);

            }

            public static float getOpacity(boolean z, String text, long l) { return 0.6381304f; }
            public static int getCode(double d, float f, String text) { return 75578080; }
        });
    }

    /**
     * Sets the enter and exit animations for the opening transition; called in onCreate before the
     * layout is set.
     */
    private void applyPageTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);

    }

    public static void finishFromBridge(BrowserActivity2 browserActivity2) {
        browserActivity2.finishPage();
    }

    @Override
    public void onPageRefresh() {
        RemoteLoader.reportDefault(webView);

    }

    @Override
    public void onPagePause() {
        RemoteLoader.reportEmpty(webView);

    }

    @Override
    public void executeScript(String methodName, String argsJson) {
        // Passes the method name and JSON arguments unchanged to RemoteLoader for the current web
        // view.
        RemoteLoader.reportCombined(webView, methodName, argsJson);

    }

    /**
     * Stores null under the prefixed cache key, then evicts both keys when a cache key exists and
     * the page URL is non-empty.
     */
    private void clearPageCache() {
        WebCache.getInstance().put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareUrl, null);
        if (shareUrl != null && !AdSdkHelper.isEmpty(pageUrl)) {
            WebCache.getInstance().evict(shareUrl);
            WebCache.getInstance().evict(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + shareUrl);
        }

    }

    private JsCallbackHolder.WxShareResultReceiver wxShareReceiver;

    /**
     * Loads the page URL exactly as received, without extra headers.
     */
    private void loadInitialUrl() {
        webView.loadUrl(pageUrl);
    }


    /**
     * Offers a bridge message to each interceptor in order and stops at the first that reports it
     * handled. For example, with only the ImageInterceptor registered, a message it declines ends
     * in IllegalArgumentException thrown back to the bridge handler.
     */
    private void interceptRequest(Map data, MessageCallback callback) throws Throwable {

        boolean handled = false;
        for (PageInterceptor interceptor : interceptors) {
            if (InterceptorHelper.intercept(interceptor, data, callback)) {

                handled = true;
                break;
            }
        }

        // No registered interceptor accepted the message.
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private JsCallbackHolder.DownloadReceiver downloadReceiver;

    @Override
    public void callJsFunction(boolean success, String data) {
        RemoteLoader.reportResult(webView, success, data);

    }


    /**
     * Applies toolbar, status bar and button settings. With a toolbar, hidden buttons become
     * INVISIBLE and keep their space; without one, they become GONE and the status-bar settings
     * decide the toolbar's top margin. Any exception, such as a color string Color.parseColor
     * rejects, is printed and leaves later settings unapplied.
     */
    public void applyPageConfig(WebViewConfig config) {

        if (config == null) {
            return;
        }
        try {
            if (config.getToolbar() != null) {
                if (AdSdkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    // An empty toolbar color falls back to the SDK background color resource, and
                    // the status bar below uses a decrypted default color.
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!AdSdkHelper.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (AdSdkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    AdSdkHelper.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                } else {
                    AdSdkHelper.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                }

                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefresh != null) {
                        // With a toolbar, swiping is always disabled; only the toolbar-less branch
                        // can enable it.
                        webView.setSwipeRefreshLayout(swipeRefresh, false);
                    }
                }
            } else {
                if (config.getStatusbar() != null) {
                    // A penetrable status bar lets content draw under it, so the toolbar is pushed
                    // down by the notch height on notched devices and by the status-bar height
                    // otherwise; a non-penetrable one resets the margin to 0.
                    if (config.getStatusbar().isPenetrable()) {
                        AdSdkHelper.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = EventReporter.hasNotch(this) ? EventReporter.getNotchHeight(this) : EventReporter.getStatusBarHeight(this);
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!AdSdkHelper.isEmpty(config.getStatusbar().getStatusbarColor())) {
                            AdSdkHelper.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }

                    if (swipeRefresh != null) {

                        // When enabled, a swipe loads a decrypted script URL instead of reloading,
                        // and onPageFinished ends the spinner.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }

                                public static String getRefreshTag(boolean z, boolean z1, long l) { return ""; }
                                public static double getRefreshRate(float f, boolean z, double d) { return 0.6451462316061671; }
                                public static float getRefreshScale(int i, float f) { return 0.47879374f; }
                                public static double getRefreshDelay(long l, boolean z, float f) { return 0.47527406328503274; }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void chooseFileOf(BrowserActivity2 browserActivity2) {
        browserActivity2.chooseImage();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onConfigReceived(String configJson) {

        if (AdSdkHelper.isEmpty(configJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(configJson, WebViewConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }

            public static  double trackUpdate(long l, boolean z) { return 0.33915208943751707; }
        });
    }

    public static void closeSelf(BrowserActivity2 browserActivity2) {
        browserActivity2.finishPage();
    }

    @Nullable
    private UsageAccessCallback shareCallback;

    @Override
    public void onAdMessage(int type, String message) {

        if (type == 1) {

            if (!AdSdkHelper.isEmpty(message)) {
                try {
                    JSONObject resp = new JSONObject(message);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(resp);
                    if (!AdSdkHelper.isEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(BrowserActivity2.this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                        }

                        public static long getId(String text, boolean z, int i) { return -1645662101917154115L; }
                        public static boolean isSkipped(long l, boolean z, double d) { return false; }
                        public static void reset(float f) { }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!AdSdkHelper.isEmpty(message)) {
                try {
                    JSONObject resp = new JSONObject(message);
                    AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(resp);
                    if (!AdSdkHelper.isEmpty(message)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(BrowserActivity2.this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                            trackPlay(-5571981234766708070L, 6788525853913383333L);
                        }

                        public static  double trackPlay(long l, long l1) { return 0.8085326468704142; }
                        public static String getName() { return ""; }
                        public static void logSkip(String text, double d, int i) { }
                        public static void noop(int i) { }
                        public static double getBias(double d) { return 0.9489176797849852; }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    // Ignore parse failures.
                }
            }
        }
    }

    /**
     * Stores the callback so onActivityResult can repeat the usage check for request code 17, then
     * runs the check at once.
     */
    public void setShareCallback(@Nullable UsageAccessCallback callback) {
        shareCallback = callback;
        UsageAccessHelper.handleUsageCheck(callback, this);

    }

    /**
     * Does nothing when config is null. With button info it goes back in history, else either
     * loads the intercept script URL or closes; without button info it goes back in history, else
     * closes.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            public static float trackClick(long l, String text, long l1, long l2) { return 0.4116633f; }
            @Override
            public void onClick(View view) {

                if (pageConfig != null) {
                    trackClick(1307942853788229634L, "", 5310051487270688143L, -5649051209988180660L);
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                trackClick(-8923851195865376679L, "", -3320984083796224113L, -4911978531031306317L);
                                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                finishFromBridge(BrowserActivity2.this);
                                exitWebPage(BrowserActivity2.this);
                            }
                        }
                    } else {
                        trackClick(-2633358275670565848L, "", -2560994222082201885L, 4499694874960207234L);
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finishFromBridge(BrowserActivity2.this);
                            trackClick(-961468336108757957L, "", 167392623299324111L, -2384648786722284954L);
                            closeSelf(BrowserActivity2.this);
                        }
                    }
                }
            }
        };

    }
    public static String getRefererOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.referer;
    }

    @Override
    public void onPageReady() {
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static JsBridge getJsBridgeOf(BrowserActivity2 browserActivity2) {
        return browserActivity2.jsBridge;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Single-URI callback from older file-chooser paths; served only when no multi-URI callback is
     * pending, and cleared after delivery.
     */
    private ValueCallback<Uri> uploadCallback;

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    // Always returns false; has no effect.
    public static boolean mark(long value) {
        return false;
    }
}
