/*
 * Hosts a WebView that loads the ringtone store page from the service base URL plus a path string
 * resource, and exposes RingSettingBridge to the page's JavaScript. Listed app schemes, and pages
 * on other hosts, are handed to other apps through ACTION_VIEW; pages on the base URL's host stay
 * in the WebView. On creation it also requests remote config and, when its switch is on, shows a
 * full-screen or reward ad. When the fragment is hidden, playback in the page is stopped. 700 ms
 * after it becomes visible, the guide overlay is shown over the v_anchor view, at most once per
 * fragment instance.
 */
package app.module.ringtone.ui.ringtone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.module.ringtone.R;

import app.core.module.ui.activity.BaseFragment;

import org.json.JSONObject;

import app.ringtone2.RingSettingBridge;

import app.ad.config.ServiceManager;

/**
 * 铃声列表页
 */
public class RingtoneListFragment extends BaseFragment {

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private RingSettingBridge jsBridge;

    // ── 引导浮层相关 ──
    private boolean guideShown = false; // 本次打开只展示一次

    /**
     * Runs from contentView.postDelayed, so all checks happen 700 ms after the fragment became
     * visible.
     */
    private void scheduleGuide() {
        showGuideIfVisible();
    }

    /**
     * 显示引导浮层（仅在当前页面可见时才显示，且只显示一次）
     */
    private void showGuideIfVisible() {
        // If the fragment is detached or hidden by the time this runs, nothing is shown.
        // guideShown is set before show() is called, so there is no retry in this instance even
        // when show() returns early because of the MMKV flag or a zero-width anchor.
        if (!isAdded() || !fragmentVisible || guideShown) return;
        guideShown = true;
        GuideOverlayView.show(getActivity(), findViewById(R.id.v_anchor));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    private WebView webView;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化 WebView
        webView = findViewById(R.id.webview);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // 允许媒体自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // 注入 JS Bridge
        jsBridge = new RingSettingBridge(this);
        // "KuYinExt" is the global name the page's scripts call; changing it breaks those calls.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");

        // 加载 H5 页面: the store page of the app's server (a setting: the page's path on it)
        webView.loadUrl(ServiceManager.getInstance().getBaseUrl() + getString(R.string.pub_ringtone_4_store_path));

        //保证界面可以跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The schemes are opened with ACTION_VIEW. If no app handles one,
                    // startActivity throws, the exception is caught and true is still returned, so
                    // the WebView never tries to load the scheme itself.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("tbopen://")//淘宝
                            || url.startsWith("openapp.jdmobile://")//京东
                            || url.startsWith("tmast://")
                            || url.startsWith("pinduoduo://")) { //拼多多

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);

                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }

                // Hosts are compared case-insensitively. A null base host, or a URL with no host,
                // sends the link to an outside app.
                String storeHost = Uri.parse(ServiceManager.getInstance().getBaseUrl()).getHost();
                if (storeHost == null || !storeHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    // 非铃声商城页面交给外部浏览器打开
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-host pages are loaded in this WebView, and returning true stops the default
                // loading.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        //获取并处理广告流程相关配置
        ServiceManager.getConfigService().requestConfig((JSONObject targetObj) -> {
            // Each level is checked for null. Example:
            // {"ad_config":{"ringWriteSettingPermission":{"onoff":true,"fullScreen":1}}} shows the
            // full-screen ad; with fullScreen missing or any other value, the reward ad is shown;
            // with onoff false or missing, no ad is shown.
            JSONObject adConfigObj = targetObj == null ? null : targetObj.optJSONObject("ad_config");
            JSONObject ringWriteSettingPermissionObj = adConfigObj == null ? null : adConfigObj.optJSONObject("ringWriteSettingPermission");
            if (ringWriteSettingPermissionObj != null && ringWriteSettingPermissionObj.optBoolean("onoff")) {
                boolean isFullScreenAd = ringWriteSettingPermissionObj == null ? false : ringWriteSettingPermissionObj.optInt("fullScreen") == 1;
                if (isFullScreenAd) { //弹出全屏广告
                    ServiceManager.getVideoCacheService().showFullScreenAd(getActivity(), "dialer_settingringtone_fullscreen");
                } else { //弹出激励视频广告
                    ServiceManager.getVideoCacheService().showRewardAd(getActivity(), "dialer_settingringtone_reward");
                }
            }
        });
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Before onCreateView sets webView, visibility changes neither stop playback nor schedule
        // the guide.
        if (webView != null) {
            if (!isVisible) {
                // Calls the page's own stop function.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            // 当前 Fragment 可见时，检查是否需要显示引导
            if (isVisible) {
                contentView.postDelayed(this::scheduleGuide, 700);
            }
        }
    }

    /**
     * 处理返回键
     *
     * @return WebView 能后退时执行后退并返回 false，否则返回 true
     */
    public boolean handleBack() {
        // Returns false when the WebView consumed the back press by going back a page, and true
        // when the caller should handle it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
