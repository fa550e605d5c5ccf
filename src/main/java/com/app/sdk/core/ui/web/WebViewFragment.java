/*
 * Hosts a web page inside a Fragment. It reads a page URL and a JSON page config from saved state
 * or arguments, inflates the browser layout, and wires the toolbar buttons, a WebViewClient, a
 * chrome client for file picking, two JavaScript interfaces and two local broadcast receivers. The
 * first URL is loaded once, either immediately or when a profile callback arrives. Calls coming
 * back through the PageActionListener and ActivityHost methods become further loadUrl calls,
 * dialog activities and delayed video ad requests. Order matters: onAttach stores the activity,
 * onCreate parses the config, onCreateView builds and loads, onDestroyView unregisters the
 * receivers and onDestroy drops the cache entries.
 */
package com.app.sdk.core.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.sdk.core.bean.WebViewConfig;
import app.ads.sdk.core.bean.UserProfile;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdResponse;
import dalroro.wohnipsx5.mppcyefdm7.cdexle9.bmeqvgy4.ugccih1.AdInfo;
import com.app.sdk.core.model.ad.UsageAccessCallback;
import com.velnelin.sdk.core.ui.dialog.CoinDialogActivity;
import com.velnelin.sdk.core.ui.dialog.GiftDialogActivity;
import com.app.sdk.core.js.callback.JsCallbackHolder;
import com.adsdk.app.module.widget.BrowserWebView;
import com.app.sdk.R;

import app.guide.RemoteLoader;
import app.guide.UiHandler;
import app.guide.WebCache;

import app.jsbridge.JsInterface;
import app.jsbridge.WebJsBridge;

import app.analytics.EventReporter;

import privalix.AdLoader2;
import privalix.AdSdkHelper;
import privalix.ParamsBuilder;
import privalix.ToastUtil;
import privalix.UsageAccessHelper;

import ads.sdk.AdSdk;
import ads.sdk.ClientApi;

import jsbridge.JsBridge;
import jsbridge.PageInterceptor;
import jsbridge.ImageInterceptor;
import jsbridge.InterceptorHelper;
import jsbridge.MessageCallback;

import loading.LoadingDrawable;

import listener.PageActionListener;

import core.AppHolder;

import host.ActivityHost;

import app.util2.StringDecryptor;

/**
 * The analytics annotation gives page-view events for this fragment the fixed title shown here.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements PageActionListener, ActivityHost {

    /**
     * Passed to startActivityForResult in openGallery and matched again in onActivityResult and
     * handleFileChooserResult. All three must agree, or a picked file never reaches the page's
     * pending callback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    // 远程加载链接地址
    private String url;
    // 资源 key（预取时由 url 生成）
    private String resourceKey;
    // 本地保存链接地址的 MMKV key
    private static final String URL_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created in initViews around the web view. onPageStarted and onPageFinished null-check it
     * before calling loadPage, and its single registered handler forwards every call to
     * dispatchJsCall.
     */
    private JsBridge jsBridge;
    /**
     * Exposed to the page as a JavaScript interface by addJsInterfaces, and used by onAdMessage to
     * show a video ad after a delay.
     */
    private WebJsBridge adManager;
    /**
     * Exposed to the page as a JavaScript interface, and also handed to JsCallbackHolder so the
     * broadcast receivers can reach the page through it.
     */
    private JsInterface pageInterface;
    private SwipeRefreshLayout swipeRefreshLayout;
    private BrowserWebView webView;
    private ImageView backImageView;
    private ImageView closeImageView;
    private TextView titleTextView;
    private ImageView refreshImageView;
    /**
     * Registered in registerReceivers from onCreateView and unregistered in onDestroyView, so it
     * lives exactly as long as the view.
     */
    private JsCallbackHolder.DownloadReceiver downloadReceiver;
    private JsCallbackHolder.WxShareResultReceiver wxShareResultReceiver;
    private RelativeLayout toolbarLayout;
    private Activity activity;
    /**
     * Single-Uri callback from the older file chooser hooks. It is filled only when
     * filePathCallback is null at result time, and it is cleared after one delivery.
     */
    private ValueCallback<Uri> uploadMessage;
     //页面控制配置
    private WebViewConfig pageConfig;
    private ImageView loadingImageView;
    /**
     * Created in onCreateView before initViews. It must exist before updateLoadingView shows the
     * spinner, because that method schedules the 5-second hide on it.
     */
    private UiHandler handler;
    // 从请求头中记录，加载链接时作为请求头带上
    private String referer;
    // 挂起的动作（用于权限申请后继续执行）
    private UsageAccessCallback pendingCallback;
    // 页面显示前收到的刷新次数（页面显示后再进行加载）
    private int pendingReloads = 0;
    /**
     * Stays false until onPageReady runs. It gates the web view's onPause/onResume and whether
     * reloadPage loads at once or only counts.
     */
    private boolean isShown = false;
    /**
     * Once-only guard for loadInitialUrl. Only updateConfigAndUrl resets it, to force a fresh
     * first load.
     */
    private boolean urlLoaded;
    /**
     * Multi-Uri callback from onShowFileChooser. onActivityResult prefers it over uploadMessage
     * when both are set.
     */
    private ValueCallback<Uri[]> filePathCallback;
     //正在加载中...
    private LoadingDrawable loadingDrawable;
    /**
     * Ordered list of interceptors that dispatchJsCall tries in insertion order. ImageInterceptor
     * is added first in initViews, and addJsHandler appends later ones.
     */
    private final List<PageInterceptor> jsHandlers = new ArrayList<>();

    /**
     * 处理加载中...
     *
     * @param status status
     */
    private void updateLoadingView(int status) {
        // Sets the visibility, then reads it back to decide which branch to take. On VISIBLE it
        // creates the drawable lazily, starts it and posts a hide 5000 ms later, so the spinner
        // goes away within 5 s even if the page never finishes. Each VISIBLE call posts its own
        // hide, and none of them is cancelled. Any exception, for example while the views are not
        // yet inflated, is printed and swallowed.
        try {
            loadingImageView.setVisibility(status);
            if (loadingImageView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide runs through runOnUiThread on the stored activity and re-enters
                        // this method with GONE, which stops the drawable.
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoading(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建返回按钮动作
     *
     * @return listener
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    /**
     * Saved state takes precedence over the arguments. From the arguments, each value is read
     * under its primary key first, with the ext_webView_ keys as the default when the primary key
     * is absent.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String configStr;
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // The module tabs (ExtWebViewFragment.newInstance) store the two under these keys.
            configStr = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), arguments.getString("ext_webView_pageconfig"));
            url = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), arguments.getString("ext_webView_from_url"));
        }

        // A non-blank url is persisted under URL_KEY, so getInitialUrl returns it when no config
        // is present, including in a later fragment instance.
        if (!AdSdkHelper.isBlank(url)) {
            MMKV.defaultMMKV().encode(URL_KEY, url);
        }

        // A blank config leaves pageConfig null. That changes loadInitialUrl to use getInitialUrl
        // instead of the url field. Gson throws on malformed JSON, and the exception propagates
        // out of onCreate.
        if (!AdSdkHelper.isBlank(configStr)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configStr, WebViewConfig.class);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Acts only for the chooser request code with a pending callback. The result stays null on
        // cancel or when there is no data, and null is still delivered so the page's chooser
        // completes. For a clip with 3 items it builds a 3-element array, but a non-null data
        // string then replaces it with a one-element array.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        result[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(result);
            // Cleared so the same callback is never invoked twice.
            filePathCallback = null;
        }
    }

    /**
     * 刷新按钮动作
     *
     * @return V
     */
    private View.OnClickListener createReloadListener() {
        // Spins the tapped button once with the rotate animation, then reloads the current page
        // rather than the initial URL.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null root. The view is returned from onCreateView and attached by the
        // fragment machinery.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * 加载首屏页面（只加载一次）
     */
    private void loadInitialUrl() {
        // Without a page config it loads getInitialUrl(), which is the MMKV-saved URL or the base
        // URL plus a fixed suffix. With a config it loads the url field directly. The flag is set
        // after loadUrl, so later calls from the profile callback or triggerLoad do nothing.
        if (urlLoaded) return;
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    /**
     * 初始化布局
     *
     * @param view view
     */
    private void initViews(View view) {
        // The web view must be found before JsBridge is built around it. The client setup and
        // addJsInterfaces come later in this method and rely on pageInterface and adManager, which
        // onCreateView creates before calling here.
        toolbarLayout = view.findViewById(R.id.toolbar_rl);
        webView = view.findViewById(R.id.tbsWebview);
        // getHostActivity() returns the activity stored in onAttach, so this needs the fragment to
        // be attached.
        jsBridge = new JsBridge(getHostActivity(), webView);
        // Being first in the list, ImageInterceptor gets first chance at every bridge call.
        jsHandlers.add(new ImageInterceptor());
        // Every page call to this handler name goes through dispatchJsCall, which throws when no
        // interceptor accepts it.
        jsBridge.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (data, jCallback) -> dispatchJsCall(data, jCallback));
        backImageView = view.findViewById(R.id.back_iv);

        //关闭页面
        closeImageView = view.findViewById(R.id.close_iv);
        //页面标题
        titleTextView = view.findViewById(R.id.title_tv);
        //刷新按钮
        refreshImageView = view.findViewById(R.id.refresh_iv);
        //页面加载中
        loadingImageView = view.findViewById(R.id.loadingIv);

        // 1.初始化刷新组件
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyConfig enables it only when the config's button
        // info asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        // 2.初始化 WebView 错误页面
        webView.netErrorView = view.findViewById(R.id.netErrorView);
        // The retry view comes from this layout and gets its click listener a few lines below.
        webView.netErrorView.retryView = view.findViewById(R.id.reloadPageBtn);

        // 3. 设置按钮动作
        backImageView.setOnClickListener(createBackListener());
        closeImageView.setOnClickListener(createCloseListener());
        refreshImageView.setOnClickListener(createReloadListener());
        // Retry reloads whatever the web view currently holds.
        webView.netErrorView.retryView.setOnClickListener(createRetryListener());

        // 4.初始化 WebView
        if (AdSdkHelper.getSdkVersion() > 25 || !AdSdkHelper.isTbsSupported()) {
            // This client is installed when AdSdkHelper.getSdkVersion() exceeds 25 or
            // isTbsSupported() is false. Otherwise the reflective branch below puts a platform
            // WebViewClient on an inner view instead.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                /**
                 * 页面加载完成
                 *
                 * @param webView webView
                 * @param url     url
                 */
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Calls loadPage on the bridge, hides the spinner and stops the
                    // pull-to-refresh indicator that a refresh gesture started.
                    if (getJsBridge(WebViewFragment.this) != null) {
                        getJsBridge(WebViewFragment.this).loadPage();
                    }
                    updateLoading(WebViewFragment.this, View.GONE);
                    getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(webView, url);

                }

                /**
                 * 页面开始加载
                 *
                 * @param webView webView
                 * @param url     url
                 * @param bitmap  bitmap
                 */
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                    // loadPage is called at start as well as at finish. Hiding the error view here
                    // means a retry or a new navigation clears the earlier error page.
                    if (getJsBridge(WebViewFragment.this) != null) {
                        getJsBridge(WebViewFragment.this).loadPage();
                    }
                    updateLoading(WebViewFragment.this, View.VISIBLE);
                    getWebView(WebViewFragment.this).netErrorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, bitmap);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    // Shows the error page with the error code and the failing request's URL.
                    getWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse response) {
                    // Passes straight to the default handling. No error page is shown for HTTP
                    // status errors.
                    super.onReceivedHttpError(webView, request, response);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // 证书错误一律不继续加载，配置的忽略开关也不放行
                    if (AppHolder.getInstance().config != null && AppHolder.getInstance().config.isSslErrorIgnored()) {
                        // The config object may be null and is checked first. When
                        // isSslErrorIgnored() is true the load is cancelled, otherwise the default
                        // handling runs, and neither branch calls proceed.
                        sslErrorHandler.cancel();
                    } else {
                        super.onReceivedSslError(webView, sslErrorHandler, sslError);
                    }
                }

                /**
                 * 从请求头中记录 referer
                 */
                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    // When the request carries the header named by the decrypted key, its value
                    // becomes the referer. shouldOverrideUrlLoading then sends it along with
                    // in-page loads.
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        setReferer(WebViewFragment.this, requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }
                    // Returning the default result means no response is substituted here.
                    return super.shouldInterceptRequest(webView, request);
                }

                /**
                 * 匹配前缀的链接在当前 WebView 中加载，其余交给其他应用打开
                 *
                 * @param webView webView
                 * @param url     url
                 * @return
                 */
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Links starting with either prefix load in this web view, with the stored
                    // referer added as an extra header when it is non-empty and an empty header
                    // map otherwise. Returning true marks the navigation as handled here.
                    String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    String scheme2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    if (url.startsWith(scheme) || url.startsWith(scheme2)) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                        return true;
                    }
                    // Any other link becomes an Intent with the decrypted action and the URL as
                    // data. When nothing resolves it, a toast is shown instead.
                    String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    Intent intent = new Intent(action, Uri.parse(url));
                    if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                        String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ToastUtil.showText(getHostActivity(WebViewFragment.this), errorMsg);
                    } else {
                        // NEW_TASK lets the target app open in its own task, and
                        // RESET_TASK_IF_NEEDED brings that task to a fresh state.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    // Also true when nothing resolved, so the web view never navigates to these
                    // links itself.
                    return true;
                }

                /**
                 * 加载出错时显示错误页面
                 *
                 * @param webView  webview
                 * @param errorCode errorCode
                 * @param s   s
                 * @param s1 s1
                 */
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String s, String s1) {
                    super.onReceivedError(webView, errorCode, s, s1);
                    // Older error callback. s1 is the failing URL that gets passed to the error
                    // page.
                    getWebView(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), errorCode, s1);
                }
            });
        } else {
            // 通过反射为内部的系统 WebView 设置 WebViewClient
            try {
                // getDeclaredField looks only in the web view's own class, not its superclasses. A
                // missing field or a value that is not a platform WebView throws, the exception is
                // swallowed, and this path then has no client.
                Field field = webView.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                ((WebView) field.get(webView)).setWebViewClient(new WebViewClient() {
                    /***
                     * 加载完毕
                     * @param webview
                     * @param url
                     */
                    @Override
                    public void onPageFinished(WebView webview, String url) {
                        // This client only hides the spinner and the refresh indicator. It does
                        // not call jsBridge.loadPage and shows no error page.
                        updateLoading(WebViewFragment.this, View.GONE);
                        getSwipeRefreshLayout(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(webview, url);
                    }

                    /***
                     * 拦截url代码
                     * @param view
                     * @param url
                     * @return
                     */
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {

                        // Same prefix rule as the other client, but the load goes through the
                        // fragment's webView field rather than the view argument.
                        String scheme = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        String scheme2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        //匹配前缀的链接在当前 WebView 中加载
                        if (url.startsWith(scheme) || url.startsWith(scheme2)) {
                            HashMap<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                            return true;
                        }
                        //其余链接交给其他应用打开
                        String action = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        Intent intent = new Intent(action, Uri.parse(url));
                        if (intent.resolveActivity(getHostActivity(WebViewFragment.this).getPackageManager()) == null) {
                            String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            ToastUtil.showText(getHostActivity(WebViewFragment.this), errorMsg);
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception ignored) {
            }
        }
        // 5.WebChromeClient 文件选择器等相关事件
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this, filePathCallback);
                openGalleryOf(WebViewFragment.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openGalleryOf(WebViewFragment.this);
            }

            // Not annotated as an override. It stores the callback like openFileChooser and
            // ignores acceptType.
            public void pickFileWithAcceptType(ValueCallback valueCallback, String acceptType) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openGalleryOf(WebViewFragment.this);
            }

            // Same as the hook above, without an accept type.
            public void pickFile(ValueCallback<Uri> valueCallback) {
                setUploadMessage(WebViewFragment.this, valueCallback);
                openGalleryOf(WebViewFragment.this);
            }
        });
        // 6.添加 JavaScript 接口
        addJsInterfaces();
    }

    /**
     * 注册全局广播监听
     */
    private void registerReceivers() {
        // Needs webView and pageInterface to be set already, so it must run after initViews in
        // onCreateView. Both receivers are inner instances of one JsCallbackHolder.
        JsCallbackHolder callbacks = new JsCallbackHolder(this.webView, this.pageInterface);
        downloadReceiver = callbacks.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = callbacks.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxShareFilter);
    }

    /**
     * 按链接生成 key，从缓存读取资源后交给页面
     */
    private void prefetchResource() {
        // Does nothing when url is blank. Otherwise the key is the MD5 hex of the url, always 32
        // hex characters.
        if (AdSdkHelper.isBlank(url)) {
            return;
        }
        resourceKey = ParamsBuilder.md5Hex(url);
        // Two lookups run: one under the key and one under a prefixed key. The first wraps the
        // cached text and the page url into a loadUrl string; the second triggers a fixed loadUrl.
        WebCache.getInstance().load(resourceKey, new WebCache.CacheCallback() {
            @Override
            public void onResult(String res) {
                getWebView(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + res + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + getUrl(WebViewFragment.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        WebCache.getInstance().load(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resourceKey, new WebCache.CacheCallback() {
            @Override
            public void onResult(String res) {
                getWebView(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebView(WebViewFragment.this).reload();
            }
        };
    }

    /**
     * 移除预取时注册的缓存项
     */
    private void releaseResource() {
        // Nothing was cached under a key if prefetch never set resourceKey or url is blank.
        // Otherwise both entries are removed under the same two keys prefetchResource used.
        if (resourceKey == null || AdSdkHelper.isBlank(url)) {
            return;
        }
        WebCache.getInstance().remove(resourceKey);
        WebCache.getInstance().remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resourceKey);
    }

    /**
     * 初始化页面加载时机
     */
    private void initHandlers() {

        // 收到回调时尝试进行一次页面加载
        if (AdSdk.getSettings().getAdProvider() == null) {
            // With no ad provider yet, loading waits for this profile callback. onFailure does
            // nothing, so on failure the page stays blank until something else calls triggerLoad
            // or updateConfigAndUrl.
            AdSdk.getSettings().setProfileCallback(new ClientApi.ProfileCallback() {
                @Override
                public void onProfile(UserProfile data, String message) {
                    //加载页面
                    triggerLoad(WebViewFragment.this);
                }

                @Override
                public void onFailure(String error) {

                }
            });
        } else {
            // The provider is already present, so the first page loads at once.
            loadInitialUrl();
        }
    }

    /**
     * 通过 MMKV 中保存的链接决定页面首屏加载地址
     *
     * @return 页面加载链接
     */
    private String getInitialUrl() {
        // readArguments and updateConfigAndUrl write any non-blank url under this key. A fragment
        // created with a url but no config therefore still loads that url here. With neither, a
        // URL saved by an earlier instance is reused, and only an empty store falls back to the
        // base URL plus a suffix.
        String cacheUrl = MMKV.defaultMMKV().decodeString(URL_KEY);
        if (!AdSdkHelper.isBlank(cacheUrl)) {
            return cacheUrl;
        }
        return AdLoader2.getBaseUrl() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 相册选择动作
     */
    private void openGallery() {
        // Started from the fragment so the result arrives in this fragment's onActivityResult. Any
        // exception, such as no matching activity, is swallowed, and the stored callback then
        // stays unanswered.
        try {
            Intent i = new Intent();
            i.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    /**
     * 关闭按钮动作
     *
     * @return listener
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    /**
     * 把 JS 调用交给第一个能处理的 jsHandler，没有则抛出异常
     */
    private void dispatchJsCall(Map data, MessageCallback callback) throws Throwable {
        // The first interceptor for which InterceptorHelper.intercept returns true wins, and later
        // ones are not tried. If none accepts, an IllegalArgumentException goes back to the bridge
        // handler. With only ImageInterceptor registered, any call it declines throws.
        boolean handled = false;
        Iterator<PageInterceptor> iterator = jsHandlers.iterator();
        while (iterator.hasNext()) {
            if (InterceptorHelper.intercept(iterator.next(), data, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Static accessors let the anonymous clients and listeners reach private state through an
     * explicit fragment argument. triggerLoad still goes through the once-only guard.
     */
    public static void triggerLoad(WebViewFragment fragment) {
        fragment.loadInitialUrl();
    }

    /**
     * Each setter returns the value it stored.
     */
    public static ValueCallback setUploadMessage(WebViewFragment workspace, ValueCallback valueCallback) {
        workspace.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static BrowserWebView getWebView(WebViewFragment workspace) {
        return workspace.webView;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebViewFragment workspace) {
        return workspace.swipeRefreshLayout;
    }

    public static ValueCallback setFilePathCallback(WebViewFragment workspace, ValueCallback fileChooserParams) {
        workspace.filePathCallback = fileChooserParams;
        return fileChooserParams;
    }

    public static void openGalleryOf(WebViewFragment workspace) {
        workspace.openGallery();
    }

    public static JsBridge getJsBridge(WebViewFragment workspace) {
        return workspace.jsBridge;
    }

    public static String setReferer(WebViewFragment workspace, String str) {
        workspace.referer = str;
        return str;
    }

    public static String getReferer(WebViewFragment workspace) {
        return workspace.referer;
    }

    public static String getUrl(WebViewFragment workspace) {
        return workspace.url;
    }

    public static Activity getHostActivity(WebViewFragment workspace) {
        return workspace.activity;
    }

    public static WebJsBridge getAdManager(WebViewFragment workspace) {
        return workspace.adManager;
    }

    public static void updateLoading(WebViewFragment workspace, int i) {
        workspace.updateLoadingView(i);
    }

    private void doNothing() {
    }

    public static int dummyInt(long j) {
        return -998058745;
    }

    public static String emptyString(String str, double d) {
        return "";
    }

    /**
     * 回调监听
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the chooser code it returns early when neither callback is pending. The single Uri
        // is taken from the data only on RESULT_OK with non-null data. filePathCallback takes
        // priority, so uploadMessage is answered only when no multi-Uri request is pending.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            Uri uri = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(uri);
                uploadMessage = null;
            }
        } else if (requestCode == 17) { // 授权回调
            // Code 17 re-runs checkUsageAccess with the callback saved earlier, so the pending
            // action is retried after the user returns.
            checkUsageAccess(pendingCallback);
        }
    }

    /**
     * Fragment 关联到 Activity
     *
     * @param activity activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Casts the context, so attaching to a context that is not an Activity throws
        // ClassCastException.
        this.activity = (Activity) activity;
    }

    /**
     * Fragment 创建，读取参数
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which reads pageConfig and url.
        this.readArguments(savedInstanceState);
    }

    /**
     * UI 创建回调
     *
     * @return UI 布局
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The interfaces and the handler are created before initViews, because addJsInterfaces and
        // updateLoadingView use them.
        this.pageInterface = new JsInterface(this);
        this.adManager = new WebJsBridge(this);
        adManager.setFragment(this);
        handler = new UiHandler();
        View view = inflateLayout(inflater);
        initViews(view);
        applyConfig(pageConfig);
        // When restored from saved state with no session in AppHolder, the activity is asked to
        // finish. Setup still continues and the view is returned.
        if (savedInstanceState != null && AppHolder.getInstance().getSession() == null) {
            activity.finish();
        }
        // Receivers, prefetch and the first load follow view setup, because they use webView and
        // pageInterface.
        registerReceivers();
        prefetchResource();
        initHandlers();
        return view;
    }

    @Override
    public void onDestroy() {
        // Drops the cache entries that prefetchResource looked up.
        releaseResource();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers in onCreateView. A recreated view registers fresh
        // receivers.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused only after the page has been marked shown.
        if (isShown && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShown && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 根据配置动态更新页面的显示
     *
     * @param conf 页面配置
     */
    public void applyConfig(WebViewConfig conf) {
        // A null config leaves the layout as inflated. Otherwise it applies the status bar style
        // and sets the toolbar's top margin to the notch height on notched devices, or the status
        // bar height otherwise. Any exception is printed and swallowed.
        try {
            if (conf != null) {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                params.topMargin = EventReporter.isNotchDevice(activity) ? EventReporter.getNotchHeight(activity) : EventReporter.getStatusBarHeight(activity);
                toolbarLayout.setLayoutParams(params);
                // The refresh button's visibility follows isHasRefresh(). When button info is
                // null, both the button and pull-to-refresh keep their current state.
                if (conf.getButtonInfo() != null) {
                    if (conf.getButtonInfo().isHasRefresh()) {
                        refreshImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshImageView.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout == null) {
                        // Without the swipe layout the pull-to-refresh setup is skipped, but the
                        // refresh button state above has already been applied.
                        return;
                    }
                    if (conf.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull loads a fixed URL rather than reloading the page.
                                // onPageFinished clears the refreshing indicator.
                                getWebView(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取 Activity
     *
     * @return
     */
    @Override
    public Activity getHostActivity() {
        // Returns the activity stored in onAttach. It is null before the fragment is attached.
        return this.activity;
    }

    /**
     * 调用Js方法
     *
     * @param name name
     */
    @Override
    public void onPageEvent(String name, int num) {
        // Builds a URL by placing name and num between three fixed parts. Loading is posted to the
        // UI thread so this can be called from any thread.
        final String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + num
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(url);
            }
        });
    }

    @Override
    public void onPageRefresh() {
        // Each of these page callbacks hands the web view to a RemoteLoader report method.
        RemoteLoader.reportDefault(webView);
    }

    @Override
    public void onAdMessage(int type, String data) {
        // Type 1 parses into AdResponse and opens CoinDialogActivity; type 2 parses into AdInfo
        // and opens GiftDialogActivity; other types are ignored. Both then show a video ad after
        // adConfig.time seconds, for example time 3 gives a 3000 ms delay. Parse errors or a null
        // adConfig are swallowed.
        if (type == 1) {
            if (!AdSdkHelper.isBlank(data)) {
                try {
                    JSONObject obj = new JSONObject(data);
                    final AdResponse adInfo = new AdResponse();
                    adInfo.jsonToObject(obj);
                    //打开弹窗页面
                    if (!AdSdkHelper.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    //延时播放视频广告
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler after the delay, using the adInfo captured when
                            // the message arrived.
                            getAdManager(WebViewFragment.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!AdSdkHelper.isBlank(data)) {
                try {
                    JSONObject obj = new JSONObject(data);
                    // Same flow as type 1, with the gift dialog and the AdInfo model.
                    final AdInfo adInfo = new AdInfo();
                    adInfo.jsonToObject(obj);
                    //打开弹窗页面
                    if (!AdSdkHelper.isBlank(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    //延时播放视频广告
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManager(WebViewFragment.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 检查 usage 是否可用
     *
     * @param callback 挂起的动作
     */
    public void checkUsageAccess(final UsageAccessCallback callback) {
        // The callback is stored so onActivityResult with code 17 can run it again after the user
        // returns from granting access.
        this.pendingCallback = callback;
        UsageAccessHelper.handleUsageCheck(callback, this);
    }

    /**
     * 获取 WebView 实例
     *
     * @return
     */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        // Same instance as the webView field, typed as the smtt WebView for callers.
        return this.webView;
    }

    /** The page's back: back in the page's history, else the host activity's back. */
    public void notifyBack() {
        // Posted to the UI thread because the web view's history methods must be called on the
        // thread that owns it.
        activity.runOnUiThread(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.onBackPressed();
            }
        });
    }

    /**
     * 标记页面已显示，之前收到过刷新时加载刷新链接
     */
    @Override
    public void onPageReady() {
        // Acts only on the first call. When reloadPage ran before the page was shown, one load of
        // the refresh URL is posted, however many calls there were. pendingReloads is not reset
        // here.
        if (!isShown) {
            isShown = true;
            if (pendingReloads > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebView(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void executeScript(String urlTemplate, String info) {
        // Hands the template and info to RemoteLoader together with the web view.
        RemoteLoader.reportCombined(webView, urlTemplate, info);
    }

    @Override
    public void onPagePause() {
        RemoteLoader.reportEmpty(webView);
    }

    /**
     * Does nothing before the view has been created.
     */
    public void loadHomeUrl() {
        if (webView != null) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void updateConfigAndUrl(String url, String conf) {
        // Both arguments must be non-empty, or a toast is shown and nothing changes. A config that
        // parses to null, such as the JSON literal null, is also rejected with a toast.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(conf)) {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        this.pageConfig = gson.fromJson(conf, WebViewConfig.class);
        if (this.pageConfig == null) {
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        // Resets the reload count, persists the new url and clears the once-only guard. Since
        // pageConfig is now non-null, loadInitialUrl loads this url directly. applyConfig is not
        // called, so toolbar and buttons keep their earlier state.
        this.pendingReloads = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(URL_KEY, this.url);
        urlLoaded = false;
        loadInitialUrl();
    }

    /**
     * 添加自定义jsHandler
     *
     * @param jsHandler jsHandler
     */
    public void addJsHandler(PageInterceptor jsHandler) {
        // Duplicates are detected with equals and ignored. New handlers go after ImageInterceptor,
        // so they only see calls it declines.
        if (!this.jsHandlers.contains(jsHandler)) {
            this.jsHandlers.add(jsHandler);
        }
    }


    /**
     * 添加Js交互接口
     */
    public void addJsInterfaces() {
        //添加jsAPI
        this.webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Both objects must be created before initViews runs; onCreateView does this.
        this.webView.addJavascriptInterface(pageInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 记录一次刷新，页面已显示时加载刷新链接
     */
    public void reloadPage() {
        // Always counts, but loads only once the page is shown. Two calls before onPageReady leave
        // the count at 2, and onPageReady then loads once.
        pendingReloads++;
        if (webView != null && isShown && pendingReloads > 0) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上报结果
     *
     * @param visitable visitable
     * @param url       url
     */
    @Override
    public void callJsFunction(boolean visitable, String url) {
        // Forwards the visibility flag and url to RemoteLoader with the web view.
        RemoteLoader.reportResult(webView, visitable, url);
    }

    /**
     * 设置状态栏样式
     */
    public void applyStatusBar() {
        // Reads the pageConfig field rather than applyConfig's argument. A null config or missing
        // status bar info leaves the style unchanged, and the dark flag selects the style.
        if (pageConfig == null) {
            return;
        }
        if (pageConfig.getStatusbar() != null) {
            AdSdkHelper.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * 获取下拉刷新组件
     *
     * @return instance
     */
    public SwipeRefreshLayout getRefreshLayout() {
        // The same swipe layout that applyConfig wires. It is null before onCreateView.
        return this.swipeRefreshLayout;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    public Activity fallbackActivity() {
        return null;
    }

    @Override
    public void onConfigReceived(String s) {

    }

}
