/*
 * A WebView that applies its own web settings, hands downloads to FileDownloader, and lets an
 * attached SwipeRefreshLayout work only at the top of the page. It also fills a caller-supplied
 * error view when the main page fails. Both constructors need an Activity context and run
 * configureSettings. The caller must call setSwipeRefreshLayout and assign errorView before
 * scrolling or error handling can use them.
 */
package com.adsdk.app.module.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.app.R;

import privalix.FileDownloader;
import privalix.NetworkHelper;

import app.util2.StringDecryptor;

public class RefreshWebView extends WebView {

    private SwipeRefreshLayout refreshLayout; // 下拉刷新的布局
    private boolean refreshEnable;

    private Activity activity;
    public NetErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException unless the view is created with an Activity context.
        activity = (Activity) getContext();

        configureSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Each download the page starts is passed on by URL alone; user agent,
                // disposition, type and length are dropped.
                FileDownloader.enqueueDownload(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // With this mode an HTTPS page does not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // Until setSwipeRefreshLayout is called there is no layout to toggle.
        if (refreshLayout == null) return;
        // Pull-to-refresh is allowed only at scroll position 0 and when the caller enabled it, so
        // scrolling back up inside the page is not taken as a refresh gesture.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnable);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeRefreshLayout, boolean canRefresh) {
        this.refreshLayout = mSwipeRefreshLayout;
        this.refreshEnable = canRefresh;
        // Sets the initial state at once, before any scroll event arrives.
        mSwipeRefreshLayout.setEnabled(canRefresh);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // A failure whose URL differs from the page's original URL, such as a failed image, is
        // ignored, so only a failed main load shows the error view.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Lack of network is checked before the error code; errorView must already be assigned or
        // this branch throws.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.textView.setText(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            errorView.setVisibility(VISIBLE);
            errorView.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.textView.setText(StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    public void openUrl(String url) {
        loadUrl(url);
    }

    public void loadUrlDelayed(String url) {
        // Posting defers the load to a later turn of the UI thread's message queue instead of
        // loading at once.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
