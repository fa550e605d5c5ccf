// Stand-in for the X5 browser engine's WebView (com.tencent.smtt.sdk): a FrameLayout that holds one
// android.webkit.WebView and hands every call and callback on to it.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

public class WebView extends FrameLayout {
    private final android.webkit.WebView systemWebView;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        systemWebView = new android.webkit.WebView(context);
        settings = new WebSettings(systemWebView.getSettings());
        addView(systemWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        systemWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        systemWebView.loadUrl(url, additionalHttpHeaders);
    }

    public void reload() {
        systemWebView.reload();
    }

    public void stopLoading() {
        systemWebView.stopLoading();
    }

    public boolean canGoBack() {
        return systemWebView.canGoBack();
    }

    public void goBack() {
        systemWebView.goBack();
    }

    public String getUrl() {
        return systemWebView.getUrl();
    }

    public String getOriginalUrl() {
        return systemWebView.getOriginalUrl();
    }

    public void clearHistory() {
        systemWebView.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        systemWebView.clearView();
    }

    public void onPause() {
        systemWebView.onPause();
    }

    public void onResume() {
        systemWebView.onResume();
    }

    public void destroy() {
        systemWebView.destroy();
    }

    public void addJavascriptInterface(Object object, String name) {
        systemWebView.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        systemWebView.evaluateJavascript(script, resultCallback);
    }

    /** The page scrolls inside the system view, so scroll questions and listeners go to it. */
    @Override
    public boolean canScrollVertically(int direction) {
        return systemWebView.canScrollVertically(direction);
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        systemWebView.setOnScrollChangeListener(listener == null ? null
                : (v, scrollX, scrollY, oldScrollX, oldScrollY) -> listener.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    public void setWebViewClient(WebViewClient client) {
        systemWebView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                client.onReceivedError(WebView.this, wrap(request), new com.tencent.smtt.export.external.interfaces.WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return error.getErrorCode();
                    }

                    @Override
                    public CharSequence getDescription() {
                        return error.getDescription();
                    }
                });
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, android.webkit.WebResourceResponse response) {
                client.onReceivedHttpError(WebView.this, wrap(request), new WebResourceResponse(response.getMimeType(),
                        response.getEncoding(), response.getStatusCode(), response.getReasonPhrase(),
                        response.getResponseHeaders(), response.getData()));
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                // The client gets an SslError with no members, so the system error's kind and
                // certificate are lost; the X5 interface exposes both. Proceed and cancel still
                // reach the system handler.
                client.onReceivedSslError(WebView.this, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, new com.tencent.smtt.export.external.interfaces.SslError() {
                });
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
                WebResourceResponse response = client.shouldInterceptRequest(WebView.this, wrap(request));
                return response == null ? null : new android.webkit.WebResourceResponse(response.getMimeType(),
                        response.getEncoding(), response.getStatusCode(), response.getReasonPhrase(),
                        response.getResponseHeaders(), response.getData());
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        systemWebView.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The page's chooser parameters are dropped: the client always gets an empty
                // FileChooserParams, whereas the X5 view hands on the mode and accept types the
                // page asked for.
                return client.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue,
                        new WebChromeClient.FileChooserParams());
            }
        });
    }

    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest wrap(WebResourceRequest request) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }
}
