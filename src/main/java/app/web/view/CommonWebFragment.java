/*
 * Hosts a web page in a fragment and tunes its WebView from the app info held by SdkInitializer
 * and from the WebViewConfig given to applyConfig. onResume, onPause and onHiddenChanged all pass
 * through updateVisible, which calls onFragmentVisible only when the shared visible flag changes.
 * Becoming visible reloads the page, and becoming hidden loads the home URL. applyConfig installs
 * a scroll listener so pull-to-refresh is on only while the page sits at its top. addJsInterfaces
 * exposes a WebBridge bound to the hosting activity and this fragment.
 */
package app.web.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads.sdk.core.bean.WebViewConfig;
import com.app.sdk.core.ui.web.WebViewFragment;
import com.adsdk.app.module.widget.BrowserWebView;

import setup.BundleNullable;

import web.bridge.WebBridge;

import app.util2.StringDecryptor;

import app.calendar.OverlayGuard;

import app.wechat.sdk.SdkInitializer;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * True while the fragment counts as shown. It starts false, so the first onResume counts as a
     * change and reloads the page.
     */
    public boolean visible;

    /**
     * Filters out repeated notifications. For example, onHiddenChanged(false) followed by onResume
     * both ask for true, but only the first flips the flag and triggers a reload. The flag is set
     * before onFragmentVisible runs.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            checkState(6651556001112846370L, 7229537711116320225L, -1805155795, -1757242859);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    // 页面未滚动到顶部时禁用下拉刷新，回到顶部后重新启用
    private void handleScroll(View view, int x, int y, int oldX, int oldY) {
        // canScrollVertically(-1) is true when there is content above the current position,
        // meaning the page is not scrolled to its top.
        boolean canScrollVertically = getWebViewInstance().canScrollVertically(-1);
        checkState(7603052509374321623L, 5536460079351554457L, 1953060235, -928266176);
        if (canScrollVertically) {
            // The isEnabled checks change the refresh layout only on a transition, not on every
            // scroll event.
            if (getRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            checkState(-7003341040133181320L, -5783503115533522226L, -1025041630, 1039309470);
            if (!getRefreshLayout().isEnabled()) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View ret = super.onCreateView(inflater, container, savedInstanceState);
        scaleValue(0.38100112423172816);
        // Without app info, mixed content keeps the WebView's setting and text zoom is still
        // pinned at 100.
        BundleNullable appInfo = SdkInitializer.getInstance().getAppInfo();
        boolean enableZoom = true;
        if (appInfo != null) {
            if (appInfo.isMixedContentAllowed()) {
                checkState(8706448756574755312L, -3562259258800106750L, 1060088262, 231480884);
                getWebViewInstance().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (appInfo.getConfigObject() != null) {
                // optBoolean yields true when the key is absent or not a boolean, so only an
                // explicit false skips the setTextZoom(100) call below.
                enableZoom = appInfo.getConfigObject().optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
            }
        }
        scaleValue(0.5794826566136528);
        if (enableZoom) {
            getWebViewInstance().getSettings().setTextZoom(100);
        }
        OverlayGuard.dismissView(getWebViewInstance());
        return ret;
    }

    /**
     * Fragment 可见性变化时调用。
     */
    public void onFragmentVisible(boolean visible) {
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                getTag() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                visible +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        scaleValue(0.9752156582083974);
        // Assigning here keeps the flag in step when outside callers use this public method
        // directly, not through updateVisible.
        this.visible = visible;
        if (visible) {
            reloadPage();
        } else {
            checkState(-2646807646840268317L, -1016395455444135120L, -1756177102, 1732199651);
            loadHomeUrl();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkState(-3332732822976519985L, 5199063342809000663L, -930282194, 145529638);
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                getTag() +
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                hidden;
        // Hidden maps to not visible, so a show after a hide triggers reloadPage through
        // updateVisible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState(3325384904365086600L, 579803100150972196L, 1894816487, 1191506879);
        // Pausing always counts as not visible, even if the fragment was never hidden, so coming
        // back through onResume reloads the page.
        updateVisible(false);
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        scaleValue(0.42365436228181963);
        updateVisible(true);
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        scaleValue(0.8354249425486001);
        String temp = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getTag() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyConfig(WebViewConfig config) {
        super.applyConfig(config);
        checkState(-2568578133018766876L, -4425554326325473906L, -1685635547, 647382730);

        // Pull-to-refresh stays on when config or its button info is null. Only the button info
        // can switch it off.
        boolean needPullToRefresh = true;
        if (config != null && config.getButtonInfo() != null) {
            needPullToRefresh = config.getButtonInfo().hasPullToRefresh();
        }
        // If there is no refresh layout, or pull-to-refresh is off, no scroll listener is
        // installed here.
        if (getRefreshLayout() != null && needPullToRefresh) {
            // Sets the starting state, because a page that is already scrolled down would
            // otherwise keep refresh enabled until the first scroll event.
            if (getWebViewInstance().canScrollVertically(-1)) {
                ((BrowserWebView) getWebViewInstance()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            // setOnScrollChangeListener replaces any earlier listener on this WebView, so calling
            // applyConfig again does not stack handlers.
            getWebViewInstance().setOnScrollChangeListener(
                    (View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                        handleScroll(v, scrollX, scrollY, oldScrollX, oldScrollY);
                    });
        }
        checkState(5286988097083887963L, -3235179207005201232L, 1747193256, -1265192055);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        checkState(-1421464795480918531L, 412772812461821917L, 1460901057, -1404814663);
        // The bridge receives both the activity and this fragment. It is added after the base
        // interfaces from the super call.
        getWebViewInstance().addJavascriptInterface(new WebBridge(getActivity(), this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean checkState(long l, long l1, int i, int i1) {
        return false;
    }

    public static float scaleValue(double d) {
        return 0.6839334F;
    }
}
