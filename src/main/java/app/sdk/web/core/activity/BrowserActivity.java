/*
 * Hosts a single WebView page whose URL and toolbar/status-bar config come from the launching
 * Intent or from saved state, and links that page to native features. onCreate reads the
 * arguments, picks one of two layouts, wires the views and WebView clients, registers two local
 * broadcast receivers, starts WebCache lookups keyed by the URL's MD5 and then loads the URL. The
 * page reaches native code through two addJavascriptInterface objects and a JsBridge2 handler that
 * passes each message along the PageInterceptor list in order. PageActionListener callbacks run
 * scripts, swap the config or open reward dialogs. Closing goes through closeBrowser, whose
 * closing flag keeps onDestroy from clearing the cache entries a second time.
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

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
import com.adsdk.app.module.widget.RefreshWebView;
import com.app.sdk.R;

import app.guide.RemoteLoader;
import app.guide.UiHandler;
import app.guide.WebCache;

import app.analytics.EventReporter;

import loading.LoadingDrawable;

import core.AppHolder;

import listener.PageActionListener;

import jsbridge.PageInterceptor;
import jsbridge.ImageInterceptor;
import jsbridge.InterceptorHelper;
import jsbridge.JsBridge2;
import jsbridge.MessageCallback;

import privalix.AdSdkHelper;
import privalix.JsonUtil;
import privalix.ParamsBuilder;
import privalix.ToastUtil;
import privalix.UsageAccessHelper;

import host.ActivityHost;

import app.jsbridge.WebJsBridge;
import app.jsbridge.JsInterface;

import app.util2.StringDecryptor;

/**
 * Implements PageActionListener for callbacks from the page side and ActivityHost so helpers such
 * as JsBridge2 can reach this activity; getFragment returns null.
 */
public class BrowserActivity extends BaseActivity implements PageActionListener, ActivityHost {

    /**
     * Set to this activity in onCreate; used for the error page and the reload-icon animation.
     */
    private Context context;
    /**
     * 网页的工具栏、状态栏和按钮配置
     */
    private WebViewConfig pageConfig;

    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;

    private ImageView refreshView;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 加载状态动画
     */
    private LoadingDrawable loadingDrawable;
    /**
     * 是否在onResume时刷新
     */
    private boolean needReload = false;

    /**
     * Kept by setShareRequest so that a result under request code 17 can run the same request
     * again.
     */
    private UsageAccessCallback shareRequest;

    /**
     * Null until shouldInterceptRequest sees a request carrying the header; after that the most
     * recent value is sent again on in-page navigations.
     */
    private String extraHeader; //从请求头中记录，加入后续请求

    /**
     * Registered as a JavaScript interface; also used to show video ads after reward dialogs.
     */
    private WebJsBridge jsBridge;

    /**
     * Registered as a second JavaScript interface and handed to JsCallbackHolder, so broadcast
     * results reach the page through it.
     */
    private JsInterface jsApiBridge;

    /**
     * 记录下载的广播接收者
     */
    private JsCallbackHolder.DownloadReceiver downloadReceiver;

    /**
     * Built in initViews; loadPage is called on both page start and page finish.
     */
    private JsBridge2 bridgeRouter;
    /**
     * Ordered list: dispatchRequest stops at the first interceptor that handles a message.
     * ImageInterceptor is added in initViews, and duplicates are skipped by addRequestInterceptor.
     */
    private final List<PageInterceptor> requestInterceptors = new ArrayList<>();
    /**
     * 添加微信分享结果广播接收器
     */
    private JsCallbackHolder.WxShareResultReceiver wxShareResultReceiver;


    /**
     * Runs the delayed tasks: the 5 s loading timeout and the delayed video ads.
     */
    private UiHandler handler;

    /**
     * Shared by launchImagePicker and onActivityResult; the two must match for picker results to
     * reach the page.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * 传文件需要，用于接收选择的照片路径
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Filled only by the single-Uri openFileChooser overloads; onActivityResult checks
     * fileChooserCallback first.
     */
    private ValueCallback<Uri> legacyFileCallback;


    /**
     * Required: onCreate finishes at once when it is empty after readIntentArgs.
     */
    private String url;


    /**
     * MD5 hex of url, set in loadCachedPage; stays null if that method returned early.
     */
    private String urlKey;

    private RefreshWebView webView;

    /**
     * Set once by closeBrowser so that onDestroy skips a second clearUrlCache.
     */
    private boolean closing = false;

    /**
     * Builds fixed defaults (orientation 1, no refresh, back shown, close hidden, toolbar status
     * 1) and keeps only title and URL from the caller; a blank or null title becomes "". The built
     * params and the raw URL travel as two extras.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent i = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        i.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        i.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        i.setClass(activity, BrowserActivity.class);
        activity.startActivity(i);
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context =this;
        jsApiBridge = new JsInterface(this);
        jsBridge = new WebJsBridge(this);

        handler =new UiHandler();

        // Must run before selectLayout and applyPageConfig, because both read pageConfig.
        readIntentArgs(savedInstanceState);

        // Finishing here returns before any layout is set, so every view field stays null;
        // onDestroy checks webView for null for this case.
        if (AdSdkHelper.isEmpty(url)){
            finish();
            return;
        }

        // Called before setContentView so the right-enter, fade-out transition applies to this
        // launch.
        overridePageTransition();
        // The layout must exist before initViews calls findViewById, and the views must exist
        // before applyPageConfig touches them.
        selectLayout();
        initViews();
        applyPageConfig(pageConfig);

        /*** 应用被回收后恢复时，若没有当前Activity则结束 ***/
        if (savedInstanceState != null) {
            // A restore with no current activity recorded in AppHolder schedules finish; the rest
            // of onCreate still runs, and onDestroy releases the receivers and the WebView.
            if (AppHolder.getInstance().getCurrentActivity() == null){
                finish();
            }
        }

        // Runs after initViews because JsCallbackHolder is built with the WebView.
        registerReceivers();

        // Only starts the cache lookups; their callbacks load into the same WebView whenever
        // WebCache delivers them, independent of the load below.
        loadCachedPage();

        loadInitialUrl();
    }

    /**
     * Saved state wins over the Intent. Config JSON is parsed only when non-empty; otherwise
     * pageConfig stays null and the default layout with no config is used.
     */
    private void readIntentArgs(@Nullable Bundle savedInstanceState) {
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = this.getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!AdSdkHelper.isEmpty(configJson)){
            pageConfig = new Gson().fromJson(configJson,WebViewConfig.class);
        }

    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * A null config, or a config without a toolbar, gets the first layout; a toolbar config gets
     * the second.
     */
    private void selectLayout() {
        if (pageConfig ==null || pageConfig.getToolbar() ==null ){
            setContentView(R.layout.qfq_activity_broswer);
        }else {
            setContentView(R.layout.qfq_activity_broswer2);
        }
    }

    /**
     * 右侧进入，淡出退出
     */
    private void overridePageTransition(){
        overridePendingTransition(R.anim.qfq_right_anim_enter,R.anim.qfq_alpha_out);
    }

    /**
     * Two lookups share urlKey. The first builds a URL from fixed pieces around the cached value
     * and the page URL. The second, under a prefixed key, loads a fixed URL and ignores the value.
     */
    private void loadCachedPage() {
        if (AdSdkHelper.isEmpty(url)) return;
        urlKey = ParamsBuilder.md5Hex(url);
        WebCache.getInstance().fetch(urlKey, new WebCache.CacheCallback() {
            @Override
            public void onUrlResolved(String resp) {

                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resp + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        WebCache.getInstance().fetch(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+urlKey,new WebCache.CacheCallback(){
            @Override
            public void onUrlResolved(String resp) {
               webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });


    }


    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);

        // Messages under the registered name go to dispatchRequest, and its exception when no
        // interceptor handles a message propagates to JsBridge2.
        bridgeRouter = new JsBridge2(this.getHostActivity(),webView);
        requestInterceptors.add(new ImageInterceptor());
        bridgeRouter.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),(data, callback) ->dispatchRequest(data,callback));

        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it when there is no toolbar.
        webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

        backView = findViewById(R.id.back_iv);
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);

        refreshView = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // errorView must be assigned before its retryView receives the listener below.
        webView.errorView = findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createReloadListener());
        webView.errorView.retryView.setOnClickListener(createRetryListener());



        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // loadPage runs on both start and finish, so the bridge is set up for each new
                // page.
                if (bridgeRouter != null) bridgeRouter.loadPage();
                // GONE also stops the loading drawable in setLoadingVisibility.
                setLoadingVisibility(View.GONE);

                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                if (bridgeRouter != null)   bridgeRouter.loadPage();
                setLoadingVisibility(View.VISIBLE);

                // A new load hides any earlier error view; the error callbacks may show it again.
                webView.errorView.setVisibility(View.GONE);

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload reports failures for any resource, not only the main frame, and
                // each one goes to showErrorPage with that request's URL.
                webView.showErrorPage(context,error.getErrorCode(),request.getUrl().toString());

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every SSL error cancels the load of that resource, with no prompt.
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Records the header from any request that carries it, including sub-resources;
                // the last value seen is kept.
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraHeader = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either prefix stay in this WebView and carry the recorded header;
                // everything else goes to an external app. Returning true in both branches means
                // the WebView never navigates by itself.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(extraHeader))
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), extraHeader);
                    view.loadUrl(url, extraHeaders);
                } else {
                    //交给系统中能处理该链接的应用打开
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // With no app to handle the URL, a toast is shown and nothing else happens.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showText(BrowserActivity.this,StringDecryptor.decrypt(new byte[]{}, new byte[]{}) );
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }
            //旧版本的错误回调
            @Override
            public void onReceivedError(WebView view,int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older-API counterpart of the error handler above; it shows the same error page.
                webView.showErrorPage(context,errorCode, failingUrl);

            }

        });
        //Android file chooser input type handling
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Returning true commits to calling filePathCallback later; onFileChooserResult
                // delivers the value and then clears it.
                fileChooserCallback = filePathCallback;
                launchImagePicker();
                return true;
            }

            // These overloads carry no @Override: they match methods older WebView versions look
            // up on the client. All three keep the single-Uri callback and open the same image
            // picker, and ignore acceptType and capture.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                legacyFileCallback = valueCallback;
                launchImagePicker() ;


            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                legacyFileCallback = valueCallback;
                launchImagePicker() ;

            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                legacyFileCallback = valueCallback;
                launchImagePicker() ;

            }

        });


        // Runs after the WebView is found, so both interfaces are present before the first loadUrl
        // in onCreate.
        registerJsInterfaces();

    }

    /**
     * Both receivers go through LocalBroadcastManager and are unregistered in onDestroy.
     */
    private void registerReceivers() {
        //注册文件下载的广播接收者
        JsCallbackHolder callbackHolder = new JsCallbackHolder(webView,jsApiBridge);
        // Inner-class instances of one JsCallbackHolder, so both report to this WebView and
        // jsApiBridge.
        downloadReceiver = callbackHolder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(BrowserActivity.this).registerReceiver(downloadReceiver, intentFilter);
        //注册微信分享结果的广播接收者
        wxShareResultReceiver = callbackHolder.new WxShareResultReceiver();
        IntentFilter wxIntentFilter = new IntentFilter();
        wxIntentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(BrowserActivity.this).registerReceiver(wxShareResultReceiver, wxIntentFilter);
    }

    //依次交给拦截器处理，没有拦截器处理时抛出异常
    private void dispatchRequest(Map data, MessageCallback messageCallback) throws Throwable {
        boolean handle = false;
        for (PageInterceptor interceptor : requestInterceptors) {
            handle = InterceptorHelper.intercept(interceptor,data,messageCallback);
            if (handle) break;
        }
        if (!handle) throw new IllegalArgumentException();

    }

    /**
     * Used only for the Uri[] callback; onActivityResult calls it when fileChooserCallback is set.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {

            return;
        }
        if (fileChooserCallback == null) {
            return;
        }
        Uri[] result = null;
        // A cancelled pick or a null intent leaves result null, which the WebView treats as no
        // file chosen.
        if (resultCode == RESULT_OK && intent != null) {

            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // Every clip item is collected, but a non-null data string replaces them. Example:
            // three clip items plus a data string give one Uri.
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    result[i] = uri;
                }
            }
            if (dataString != null) result = new Uri[]{Uri.parse(dataString)};
        }
        fileChooserCallback.onReceiveValue(result);
        // Cleared because the WebView callback may be used only once; a later chooser call stores
        // a new one.
        fileChooserCallback = null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Returns when no chooser is pending, such as when a result arrives after one was
            // already delivered.
            if (legacyFileCallback == null & fileChooserCallback == null) return;
            // The legacy path takes only the single data Uri, null on cancel or with no intent.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (fileChooserCallback != null) {

                onFileChooserResult(requestCode, resultCode, intent);

            } else {
                if (legacyFileCallback != null) {
                    legacyFileCallback.onReceiveValue(result);
                    legacyFileCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Runs the stored share request again through UsageAccessHelper; a null request is
            // passed as it is.
            setShareRequest(shareRequest);
        }

    }


    public SwipeRefreshLayout getRefreshLayout(){
        return swipeRefreshLayout;
    }
    /**
     * Reached when onKeyDown passes the back key to super, which happens when pageConfig or its
     * button info is null; the browser then closes even if the page has history.
     */
    @Override
    public void onBackPressed() {
        closeBrowser();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored as JSON, the form readIntentArgs parses. A null config is written as the text
        // null, which Gson reads back as a null config.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        //释放WebView
        if (webView != null) {
            // The WebView is detached from its parent before stopLoading and destroy.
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
        //卸载广播接收器
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(BrowserActivity.this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(BrowserActivity.this).unregisterReceiver(wxShareResultReceiver);
        }
        // Skipped after closeBrowser, which already cleared the cache for this URL.
        if (!closing) clearUrlCache();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Special handling needs button info. An intercept flag loads a fixed URL instead of going
        // back. Otherwise back walks the page history, and only with no history does the browser
        // close with the exit animation.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    closeBrowser();
                    playExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // needReload is set once by onPageReady; from then on every resume loads the same
            // fixed URL.
            if (needReload) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

    }


    public WebView currentWebView() {
        return webView;
    }

    /** The page's back: back in the page's history, else the browser closes as for the back key. */
    public void notifyBack() {
        // Posted to the UI thread because WebView methods must run there.
        runOnUiThread(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeBrowser();
                playExitAnimation();
            }
        });
    }


    /**
     * Applies the config in two forms. With a toolbar, buttons are hidden with INVISIBLE so their
     * space is kept, and pull-to-refresh stays off. Without one, the status bar may be see-through
     * and buttons use GONE. Any exception, such as Color.parseColor rejecting a string, is printed
     * and skips the remaining steps.
     */
    public void applyPageConfig(WebViewConfig jsWebViewConfig){
        if (jsWebViewConfig != null){
            try {

                if (jsWebViewConfig.getToolbar() != null){
                    // An empty toolbar color falls back to the SDK background color for the
                    // toolbar and to a fixed value for the status bar.
                    if (AdSdkHelper.isEmpty(jsWebViewConfig.getToolbar().getToolbarBgColor())){
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(jsWebViewConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (!AdSdkHelper.isEmpty(jsWebViewConfig.getToolbar().getTitle())){
                        titleView.setText(jsWebViewConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }else {
                        titleView.setVisibility(View.GONE);
                    }

                    if (AdSdkHelper.isEmpty(jsWebViewConfig.getToolbar().getToolbarBgColor())){
                        AdSdkHelper.setStatusBarStyle(this,false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),false);
                    }else {
                        AdSdkHelper.setStatusBarStyle(this,false, jsWebViewConfig.getToolbar().getToolbarBgColor(),false);
                    }

                    if(jsWebViewConfig.getButtonInfo() != null){
                        if (jsWebViewConfig.getButtonInfo().isHasBack()){
                            backView.setVisibility(View.VISIBLE);
                        }else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (jsWebViewConfig.getButtonInfo().isHasClose()){
                            closeView.setVisibility(View.VISIBLE);
                        }else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (jsWebViewConfig.getButtonInfo().isHasRefresh()){
                            refreshView.setVisibility(View.VISIBLE);
                        }else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null){
                            webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

                        }
                    }


                }else {
                    if (jsWebViewConfig.getStatusbar() != null){
                        if (jsWebViewConfig.getStatusbar().isPenetrable()){
                            AdSdkHelper.setStatusBarStyle(this,true,null,jsWebViewConfig.getStatusbar().isDark());

                            // The cast assumes the toolbar sits in a FrameLayout; a
                            // ClassCastException would be caught below.
                            FrameLayout.LayoutParams linearParams_top = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                            // A see-through status bar pushes the toolbar down by the notch height
                            // when there is a notch, else by the status-bar height.
                            linearParams_top.topMargin = EventReporter.hasNotch(this) ? EventReporter.getNotchHeight(this): EventReporter.getStatusBarHeight(this);
                            toolbarLayout.setLayoutParams(linearParams_top);

                        }else {
                            if (!AdSdkHelper.isEmpty(jsWebViewConfig.getStatusbar().getStatusbarColor())){
                                AdSdkHelper.setStatusBarStyle(this,false,jsWebViewConfig.getStatusbar().getStatusbarColor(),false);
                            }

                            // A solid status bar resets the top margin to 0, undoing the
                            // see-through case when the config changes.
                            FrameLayout.LayoutParams linearParams_top = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                            linearParams_top.topMargin = 0;
                            toolbarLayout.setLayoutParams(linearParams_top);
                        }

                    }

                    if(jsWebViewConfig.getButtonInfo() != null){
                        if (jsWebViewConfig.getButtonInfo().isHasBack()){
                            backView.setVisibility(View.VISIBLE);

                        }else {
                            backView.setVisibility(View.GONE);

                        }
                        if (jsWebViewConfig.getButtonInfo().isHasClose()){
                            closeView.setVisibility(View.VISIBLE);

                        }else {
                            closeView.setVisibility(View.GONE);

                        }
                        if (jsWebViewConfig.getButtonInfo().isHasRefresh()){
                            refreshView.setVisibility(View.VISIBLE);

                        }else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (jsWebViewConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout,true);
                                // Pull-to-refresh loads a fixed URL instead of calling reload, and
                                // the listener is set again on each config apply.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout,false);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With button info, page history comes first, then the intercept flag, then close. This is the
     * reverse of onKeyDown, where the intercept is checked before history. With a null pageConfig
     * the click does nothing.
     */
    private View.OnClickListener createBackListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null){
                    if (pageConfig.getButtonInfo() != null){
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return;
                        } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        } else {
                            closeBrowser();
                            playExitAnimation();
                            return;

                        }
                    }else if (webView.canGoBack()) {
                        webView.goBack();
                        return;
                    }
                    closeBrowser();
                    playExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBrowser();
                playExitAnimation();
            }
        };
    }

    private View.OnClickListener createReloadListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once on each click, while the page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context,R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();//刷新webview
            }
        };
    }

    /**
     * Only the first call disables JavaScript and clears the cache; finish runs on every call.
     */
    private void closeBrowser() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearUrlCache();
        }
        finish();
    }

    private void clearUrlCache() {
        // Runs before the guard, so it also runs with a null urlKey, whose concatenated key then
        // ends in the text null.
        WebCache.getInstance().store(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+urlKey, null);
        // Eviction needs both urlKey and url, as set by loadCachedPage.
        if (urlKey == null || AdSdkHelper.isEmpty(url)) return;

        WebCache.getInstance().evict(urlKey);
        WebCache.getInstance().evict(StringDecryptor.decrypt(new byte[]{}, new byte[]{})+urlKey);

    }


    public void registerJsInterfaces() {

        // Both objects are reachable from page scripts under their names for as long as the
        // WebView lives.
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsApiBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    /**
     * 设置分享信息
     */
    public void setShareRequest(UsageAccessCallback shareRequest) {
        this.shareRequest = shareRequest;
        // The request is also stored in shareRequest so a later result under request code 17 can
        // run it again.
        UsageAccessHelper.handleUsageCheck(shareRequest,this);
    }
    public  void addRequestInterceptor( PageInterceptor interceptor) {
        // The check uses equals, and new interceptors go to the end, so interceptors added earlier
        // are tried first.
        if (!requestInterceptors.contains(interceptor)) requestInterceptors.add(interceptor);
    }

    @Override
    public void onPageEvent(String eventName, int eventDetail) {
        // The script is built by joining fixed pieces around eventName and eventDetail with no
        // escaping, then loaded on the UI thread.
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventDetail + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        BrowserActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentWebView().loadUrl(script);

            }
        });
    }

    @Override
    public void onPageRefresh() {
        // Forwards to RemoteLoader with this WebView, as onPagePause, executeScript and
        // callJsFunction also do.
        RemoteLoader.reportDefault(webView);
    }

    @Override
    public void onPageReady() {

        // Acts only on the first call: it sets needReload and loads a fixed URL, and later calls
        // do nothing, while onResume keeps reloading.
        if (!needReload) {
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                }
            });

        }
    }

    @Override
    public void onPagePause() {
        RemoteLoader.reportEmpty(webView);
    }

    @Override
    public void onConfigReceived(String payload) {

        if (AdSdkHelper.isEmpty(payload)) return;

        // Parsed on the calling thread, so malformed JSON throws from here. The new config is used
        // by later back handling and saved state, but the layout chosen in onCreate stays.
        pageConfig = new Gson().fromJson(payload, WebViewConfig.class);




        // The views are changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                applyPageConfig(pageConfig);

            }
        });
    }

    @Override
    public void executeScript(String jsMethodName, String params) {
        RemoteLoader.reportCombined(webView,jsMethodName,params);
    }

    @Override
    public void callJsFunction(boolean success, String resp) {
        RemoteLoader.reportResult(webView,success,resp);
    }

    @Override
    public void onAdMessage(int type, String message) {
        // Type 1 opens CoinDialogActivity with an AdResponse and type 2 opens GiftDialogActivity
        // with an AdInfo; other types are ignored. Both then show a video ad after adConfig.time
        // seconds, for example 3 gives 3000 ms.
        if (type == 1) {
            if (AdSdkHelper.isEmpty(message)) return;
            try {
                JSONObject jsonObject = new JSONObject(message);
                final AdResponse response = new AdResponse();
                response.jsonToObject(jsonObject);
                if (!AdSdkHelper.isEmpty(message)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), response);
                    intent.setClass(this, CoinDialogActivity.class);
                    startActivity(intent);
                }

                // If adConfig is null, the exception is swallowed after the dialog has started,
                // and no ad is scheduled.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(response.adConfig.adType, response.adConfig.adCode, null);
                    }
                }, response.adConfig.time * 1000);
            } catch (Exception e) {

            }

        } else if (type == 2) {

            if (AdSdkHelper.isEmpty(message)) return;
            try {
                JSONObject jsonObject = new JSONObject(message);
                final AdInfo info = new AdInfo();
                info.jsonToObject(jsonObject);
                if (!AdSdkHelper.isEmpty(message)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info);
                    intent.setClass(this, GiftDialogActivity.class);
                    startActivity(intent);
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsBridge.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Asks for an image pick under FILE_CHOOSER_REQUEST_CODE; if starting the picker throws, the
     * exception is swallowed.
     */
    private void launchImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }


    /**
     * Showing creates the drawable the first time, starts it and schedules a hide after 5000 ms;
     * each show adds another timer. Hiding stops the drawable, and exceptions are printed and
     * ignored.
     */
    private void setLoadingVisibility(int visibility) {
        try{
            loadingView.setVisibility(visibility);

            if (loadingView.getVisibility() == View.VISIBLE) {

                if (loadingDrawable == null){
                    loadingDrawable = new LoadingDrawable(getResources(),R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                //加载图显示最长为5s,5s后自动关闭
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is passed to the UI thread because the loading view must be
                        // changed there.
                        BrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                },5000);
            } else {
                loadingDrawable.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // Returns null because this host is an activity, not a fragment.
        return null;
    }



}
