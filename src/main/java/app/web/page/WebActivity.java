/*
 * Hosts a web page in an activity that can lay banner and interstitial ad views over its layout
 * and report each shown ad's size back to the page by loading a formatted URL. showAd picks the
 * view kind from AdInfo.type and attaches it under the layout root. Once the ad shows, it posts a
 * size measurement that goes through loadPageUrl into the current WebView. The backHandled flag is
 * set by enableBackHandling and cleared by goBackFromPage, and it decides whether back presses
 * stay in the page or leave the activity. At creation, a JSON status bar config from the intent
 * can tint the root and push content below the status bar.
 */
package app.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.R;
import app.ad.view.BannerAdView;
import app.ad.view.InterstitialAdView;

import app.ads.sdk.core.bean.WebViewConfig;

import app.ad.model.AdInfo;

import app.util2.StringDecryptor;

import org.greenrobot.eventbus.EventBus;

import app.ad.factory.StatusBarUtils;

import ads.sdk.BannerAdApi;
import ads.sdk.ChannelHandler;

import vch.qqf.common.utils.QfqStringUtil;

import app.web.view.WebPageActivity;

public class WebActivity extends WebPageActivity {
    /**
     * Current banner view, replaced or removed by each banner-type showAd call, and null when none
     * is attached.
     */
    private BannerAdView splashAdView;
    private InterstitialAdView nativeAdView;
    public Handler uiHandler;

    public static BannerAdView getSplashAdView(WebActivity activity) {
        return activity.splashAdView;
    }

    /**
     * Used by the interstitial callback, so it returns whichever interstitial is current when the
     * callback runs, not necessarily the one the listener was built for.
     */
    public static InterstitialAdView getNativeAdView(WebActivity activity) {
        return activity.nativeAdView;
    }

    @Override
    public Resources getResources() {
        // Any font scale other than 1, for example a system setting of 1.3, makes this return
        // resources from a context whose configuration is reset to defaults, so the scale becomes
        // 1 and text keeps its designed size.
        if (super.getResources().getConfiguration().fontScale != 1f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    /**
     * Weak self-reference handed to the ad views and the status bar helper as their context.
     */
    public WeakReference<WebActivity> activityRef;

    @Override
    public void onBackPressed() {
        // While backHandled is set, back stays in the page: it loads the decrypted URL instead of
        // finishing the activity.
        if (isBackHandled()) {
            loadPageUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler and weak reference are assigned before super.onCreate, so both are already set
        // while the base class creates the page.
        uiHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // The base class may not have produced a WebView yet, so file access is enabled only when
        // one exists.
        WebView webView = currentWebView();
        if (webView!=null){
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate so the content frame already holds the layout that the root
        // lookup needs.
        applyStatusBarConfig();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (uiHandler != null) {
            // Dropping every pending callback and message keeps queued work from running against a
            // destroyed activity.
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackHandled()) {
            loadPageUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    public void applyStatusBarConfig() {
        // The page config arrives as JSON in an intent extra; when there is no config or no status
        // bar section, or the bar is marked penetrable, the layout is left untouched.
        WebViewConfig webViewConfig = QfqStringUtil.fromJson(getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})), WebViewConfig.class);
        if (null == webViewConfig
                || webViewConfig.getStatusbar() == null
                || webViewConfig.getStatusbar().isPenetrable()) {
            return;
        }
        View rootView = null;
        // The root is the content frame's first child, accepted only if it is a ViewGroup.
        ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            View tempView = contentView.getChildAt(0);
            if (tempView instanceof ViewGroup) {
                rootView = (ViewGroup) tempView;
            }
        }
        if (null == rootView) {
            return;
        }
        // An existing background is kept, and only a bare root gets painted.
        if (null == rootView.getBackground()) {
            // Light grey default stays when no color is configured, when the string is nine
            // characters long and starts with the decrypted prefix, or when Color.parseColor
            // throws.
            int argb = 0xFFF5F5F5;
            if (!TextUtils.isEmpty(webViewConfig.getStatusbar().getStatusbarColor())) {
                String colorString = webViewConfig.getStatusbar().getStatusbarColor();
                if (colorString.length() != 9 || !colorString.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    try {
                        argb = Color.parseColor(webViewConfig.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                        ;
                    }
                }
            }
            rootView.setBackgroundColor(argb);
        }
        // Status bar height is added on top of the current top padding so content starts below the
        // bar, which means a second call would push it down by another bar height.
        rootView.setPadding(
                rootView.getPaddingStart(),
                rootView.getPaddingTop() + StatusBarUtils.getActivityStatusBarHeight(activityRef.get()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );
    }

    /**
     * When true, back presses load a URL in the page instead of leaving the activity.
     */
    public boolean backHandled;
    /**
     * Foreground state: true after onResume, false after onPause, each set after the super call.
     */
    public boolean resumed;
    /**
     * Guards showAd so concurrent calls cannot interleave removing and adding ad views.
     */
    private Object lock = new Object();

    public boolean isBackHandled() {
        return backHandled;
    }

    public void loadPageUrl(String url) {
        // Only non-empty URLs with the decrypted prefix are loaded, and posting to the WebView
        // runs loadUrl on the UI thread, so callers may be on any thread.
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            WebView webView = currentWebView();
            if (webView!=null){
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    //Activity但页面销毁
    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    public void enableBackHandling() {
        backHandled = true;
    }

    public void showAd(AdInfo adInfo) {
        synchronized (lock) {
            // Prefers the view with id root and falls back to the content frame's first ViewGroup
            // child; with neither, nothing is shown.
            ViewGroup layoutView = findViewById(R.id.root);
            if (null == layoutView) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View tempView = contentView.getChildAt(0);
                    if (tempView instanceof ViewGroup) {
                        layoutView = (ViewGroup) tempView;
                    }
                }
            }
            if (null == layoutView) {
                return;
            }

            String type = adInfo.type;
            // One decrypted string selects a banner and another an interstitial, and any other
            // type is ignored.
            if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // The previous banner is always detached first, so a request with skip set only
                // removes the current one.
                if (null != splashAdView) {
                    layoutView.removeView(splashAdView);
                    splashAdView = null;
                }
                if (!adInfo.skip) {
                    splashAdView = new BannerAdView(activityRef.get(), adInfo);
                    // Captured in a final local so the callback measures this banner even if the
                    // field is replaced later.
                    final BannerAdView bannerView = splashAdView;
                    splashAdView.setListen(new ChannelHandler.AdLoadCallback() {

                        private void notifyReady(AdInfo info) {
                            // Runs in a post from onAdShow, after layout, so width and height are
                            // real; the info's toString is then formatted into a decrypted
                            // template and loaded into the page.
                            info.setSize(bannerView.getWidth(), bannerView.getHeight());
                            loadPageUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.toString()));

                        }

                        @Override
                        public void onAdShow() {
                            bannerView.post(() -> notifyReady(adInfo));
                        }

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onAdClose() {}

                        @Override
                        public void onError(int code, String message) {}

                        @Override
                        public void onAdLoaded() {}
                    });
                    layoutView.addView(splashAdView);
                }
            } else if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                if (null != nativeAdView) {
                    layoutView.removeView(nativeAdView);
                    nativeAdView = null;
                }
                if (!adInfo.skip) {
                    nativeAdView = new InterstitialAdView(activityRef.get(), adInfo);
                    nativeAdView.setListen(new BannerAdApi.AdLoadCallback() {

                        private void notifyReady(AdInfo info) {
                            // Reads the field through the accessor at call time rather than a
                            // captured view.
                            info.setSize(getNativeAdView(WebActivity.this).getWidth(), getNativeAdView(WebActivity.this).getHeight());
                            loadPageUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.toString()));

                        }

                        @Override
                        public void onAdShow() {
                            getNativeAdView(WebActivity.this).post(() -> notifyReady(adInfo));
                        }

                        @Override
                        public void onAdClicked() {}

                        @Override
                        public void onError(int code, String message) {}

                    });
                    layoutView.addView(nativeAdView);
                }
            }
        }
    }

    public void goBackFromPage() {
        // Clearing the flag first makes onBackPressed take the normal back path instead of loading
        // the page URL again.
        backHandled = false;
        onBackPressed();
    }

}
