/*
 * Fragment form of the same web page host: it lays banner and interstitial ad views over its root
 * view and reports each shown ad's size to the page through loadPageUrl. The root comes from the
 * base class's onCreateView and is kept in rootView, which both the status bar setup and showAd
 * depend on, so showAd does nothing before the view exists. The page config is read from the
 * fragment arguments, and goBackFromPage hands the back press to the host activity.
 */
package app.web.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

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

import app.web.view.CommonWebFragment;

public class WebFragment extends CommonWebFragment {
    public BannerAdView splashAdView;
    public InterstitialAdView nativeAdView;
    public View rootView;
    public boolean backHandled;
    public Handler uiHandler;
    public WeakReference<WebFragment> activityRef;

    /**
     * Public no-argument constructor, required so the framework can recreate the fragment.
     */
    public WebFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main-looper handler whose pending messages are cleared in onDestroy.
        uiHandler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference<>(this);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the base class has created the WebView by the time its onCreateView returns.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        // Status bar styling is applied before the view is returned, so it is in place at first
        // layout.
        applyStatusBarConfig(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public void applyStatusBarConfig(View rootView) {
        // Reads the JSON config under the decrypted key and falls back to the
        // ext_webView_pageconfig argument when that key is absent; getArguments must be non-null
        // here.
        WebViewConfig webViewConfig = QfqStringUtil.fromJson(getArguments().getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getArguments().getString("ext_webView_pageconfig")), WebViewConfig.class);
        if (null == webViewConfig
                || webViewConfig.getStatusbar() == null
                || webViewConfig.getStatusbar().isPenetrable()) {
            return;
        }
        // Only a root without its own background is painted, using grey 0xFFF5F5F5 unless a
        // configured color parses and is not a nine-character string with the decrypted prefix.
        if (null == rootView.getBackground()) {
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

        // Adds the host activity's status bar height to the existing top padding, so repeated
        // calls stack.
        rootView.setPadding(
                rootView.getPaddingStart(),
                rootView.getPaddingTop() + StatusBarUtils.getActivityStatusBarHeight(getActivity()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );
    }

    /**
     * Serialises showAd calls so removal and insertion of ad views do not interleave.
     */
    public Object lock = new Object();

    public void showAd(AdInfo adInfo) {
        synchronized (lock) {
            ViewGroup layoutView = null;
            // Before onCreateView, or when the root is not a ViewGroup, there is nowhere to attach
            // ads and the call returns.
            if (null != rootView && rootView instanceof ViewGroup) {
                layoutView = (ViewGroup) rootView;
            }
            if (null == layoutView) {
                return;
            }
            String type = adInfo.type;
            if (type.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Detaching first means a request with skip set clears the current banner without
                // adding a new one.
                if (null != splashAdView) {
                    layoutView.removeView(splashAdView);
                    splashAdView = null;
                }
                if (!adInfo.skip) {
                    splashAdView = new BannerAdView(getActivity(), adInfo);
                    splashAdView.setListen(new ChannelHandler.AdLoadCallback() {

                        private void notifyReady(AdInfo info) {
                            // Reads the splashAdView field when the post runs, after layout, so
                            // the size is that of whichever banner is current then.
                            info.setSize(splashAdView.getWidth(), splashAdView.getHeight());
                            loadPageUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            splashAdView.post(() -> notifyReady(adInfo));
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
                    nativeAdView = new InterstitialAdView(getActivity(), adInfo);
                    nativeAdView.setListen(new BannerAdApi.AdLoadCallback() {

                        private void notifyReady(AdInfo info) {
                            info.setSize(nativeAdView.getWidth(), nativeAdView.getHeight());
                            loadPageUrl(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), info.toString()));
                        }

                        @Override
                        public void onAdShow() {
                            // Skips the measurement if the interstitial was already removed before
                            // it reported showing.
                            if (nativeAdView != null) {
                                nativeAdView.post(() -> notifyReady(adInfo));
                            }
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
        backHandled = false;
        // Clears the flag, then hands the back press to the host activity.
        getActivity().onBackPressed();
    }

    public boolean isBackHandled() {
        return backHandled;
    }

    public void enableBackHandling() {
        backHandled = true;
    }

    public void loadPageUrl(String url) {
        // Same prefix filter as the activity, and the post lets callers on any thread trigger the
        // load.
        if (!TextUtils.isEmpty(url) && url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            WebView webView = getWebViewInstance();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(url));
            }
        }
    }

    public boolean isActivityDead() {
        // Counts the fragment as dead when it is detached, being removed or not added, or when its
        // activity is missing, finishing or destroyed.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }
}
