/*
 * Sets up the engine's settings in the constructor, ties a SwipeRefreshLayout to the scroll
 * position, and turns main-page load errors into images on the error overlay. The owner must hand
 * in the layout and the overlay before they are used.
 */
package com.adsdk.app.module.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.app.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import privalix.NetworkHelper;

/**
 * RefreshWebView on the browser engine's WebView: JS on, pull-to-refresh only while the page is at its top, and
 * the error page for a failed main page.
 */
public class BrowserWebView extends WebView {

    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnable;
    /**
     * Public and assigned from outside. showErrorPage reads it without a null check, so it must be
     * set first.
     */
    public NetErrorView netErrorView;

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (refreshLayout != null) {
                // Refresh is on only at scroll position 0 and only when the owner allowed it.
                // Scrolled down by even 1 px, the pull gesture is off.
                refreshLayout.setEnabled(scrollY == 0 && refreshEnable);
            }
        });
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean canRefresh) {
        this.refreshLayout = swipeRefreshLayout;
        this.refreshEnable = canRefresh;
        swipeRefreshLayout.setEnabled(canRefresh);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Failures of any URL other than the page's original one are ignored.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Having no network takes precedence over the code. With a network, only the four listed
        // codes show the 404 image; any other code leaves the overlay as it was.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            netErrorView.setVisibility(VISIBLE);
            netErrorView.imageView.setImageResource(R.drawable.qfq_web_error);
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            netErrorView.setVisibility(VISIBLE);
            netErrorView.imageView.setImageResource(R.drawable.qfq_web_404);
        }
    }

    /** Runs a script given as a "javascript:" URL in the page. */
    public void loadJavascript(String script) {
        loadUrl(script);
    }
}
