/*
 * Shows an external web page in a RefreshWebView under a toolbar whose colours, title and back,
 * close and refresh buttons can be set from a JSON WebViewConfig. onCreate reads the config string
 * and URL from the saved state if there is one, or else from the launching Intent. It applies the
 * config, then loads the URL. onSaveInstanceState writes both values back under the same decoded
 * keys, so a recreated activity gets them again. The WebViewClient loads URLs that match either of
 * two decoded prefixes in place, re-sending a header value it captured from earlier requests, and
 * hands every other URL to an external Intent.
 */
package app.sdk.web.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.core.bean.WebViewConfig;
import com.app.sdk.core.ui.base.BaseActivity;
import com.adsdk.app.module.widget.NetErrorView;
import com.adsdk.app.module.widget.RefreshWebView;
import com.sdk.ads.R;

import app.calendar.StatusBarHelper;
import privalix.AdSdkHelper;

import app.util2.StringDecryptor;

/**
 * 加载外部链接的网页页面
 */
public class ExtWebActivity extends BaseActivity {

    /**
     * Set to the activity in the constructor, so the anonymous listeners and clients can pass it
     * where a Context is needed.
     */
    private Context context;
    private String url;
    private RefreshWebView webView;
    /**
     * Last value of one request header seen by shouldInterceptRequest. It stays null until such a
     * header appears, and each later match replaces it.
     */
    private String savedHeaderValue;
    private RelativeLayout toolbarLayout;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    /**
     * Stays null when no config string was supplied, and applyConfig then leaves the layout
     * defaults in place.
     */
    private WebViewConfig config;

    public ExtWebActivity() {
        this.context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets this screen's enter animation right after super.onCreate.
        setTransitionAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        // Default status bar colour. applyConfig may replace it with the configured colour.
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg));

        // Must run before applyConfig and loadUrl, because both use the view fields that initViews
        // fills.
        initViews();
        String webViewConfigString = "";
        // Saved state takes priority over the Intent, so after recreation the saved config and URL
        // are used.
        if (savedInstanceState != null) {
            webViewConfigString = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            webViewConfigString = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        //解析webview配置
        if(!AdSdkHelper.isEmpty(webViewConfigString)){
            // Parsed only when the string is non-empty; otherwise config stays null.
            Gson gson = new Gson();
            config = gson.fromJson(webViewConfigString, WebViewConfig.class);
        }
        applyConfig(config);

        //加载url
        webView.loadUrl(url);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gson writes a null config as the text "null", and fromJson turns that text back into
        // null on restore.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(config));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * 暴露给外部
     *
     * @param config webview 配置信息载体
     */
    public void applyConfig(WebViewConfig config) {
        // Each of the three sections is optional and is applied only if present.
        if (config != null) {
            // Color.parseColor throws IllegalArgumentException on a malformed colour. Changes made
            // before the throw stay, and later ones are skipped: for example, a bad toolbar colour
            // leaves the status bar colour set but the title and buttons untouched.
            try {
                if (config.getStatusbar() != null) {
                    if (!AdSdkHelper.isEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarHelper.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()));
                    }
                }
                if (config.getToolbar() != null) {
                    // An empty toolbar colour resets the toolbar to the default SDK background.
                    if (AdSdkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title is shown only when the config supplies one. onReceivedTitle later
                    // overwrites the text with the page's own title.
                    if (!AdSdkHelper.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the button's space, so the toolbar
                        // layout does not shift.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The error view must be assigned to the RefreshWebView's field before the next line
        // dereferences it to attach the retry listener.
        webView.errorView = (NetErrorView) findViewById(R.id.netErrorView);
        webView.errorView.retryView.setOnClickListener(createReloadListener());

        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webview, int errorCode,
                                        String msg, String urlString) {
                // Older error callback. Both overloads route to showErrorPage with the error code
                // and failing URL.
                super.onReceivedError(webview, errorCode, msg, urlString);

                webView.showErrorPage(context, errorCode, urlString);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Hiding the error view at every page start means a successful retry clears the
                // error screen.
                progressBar.setVisibility(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so WebView never navigates on its own. Matching URLs are
                // reloaded in place, with a header map that is empty until a header value has been
                // captured.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(savedHeaderValue)) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), savedHeaderValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    // 其他协议交给能处理的外部应用打开
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));

                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // NEW_TASK plus RESET_TASK_IF_NEEDED opens the handler in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }

                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // 保存请求头中的值, 后续加载页面时带上
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Runs for every request, including subresources, so the most recent request that
                // carries the header sets the value.
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    savedHeaderValue = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Delegates to the default handling, which returns null, so WebView fetches the
                // resource itself.
                return super.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress bar is hidden here and shown again in onPageStarted.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // WebView reports progress from 0 to 100.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                titleView.setText(s);
            }
        });
    }

    /**
     * Close finishes the activity whatever the page history holds.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rotate animation plays on the tapped button as feedback while the page
                // reloads.
                Animation rotateAni = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAni);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry on the error view reloads without animation, and onPageStarted then hides
                // the error view.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first walks the WebView history, and finishes the activity only when there
                // is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    playExitAnimation();
                }
            }
        };
    }

    /**
     * 打开activity的动画
     */
    private void setTransitionAnimation() {
        // The new screen slides in from the right while the previous one fades out.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
}
