/*
 * Wraps one loaded AnyThink NativeAd as a CSJ express native ad. The constructor creates an
 * ATNativeAdView and attaches a listener that forwards impression, click and video start and end
 * events to the matching CSJ callbacks. render schedules renderAd, which sizes the view, then
 * renders and prepares the ad into it, and reports render success on both the normal path and the
 * exception path. onDestroy schedules the view's teardown. The ready flag is fixed at
 * construction, so isReadyCondition reports the state seen at load time.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import util.ChannelGuard;
import util.StringCodec;

/**
 * 渲染广告。将AnyThink广告对象对接到CSJ的CustomNativeAd中，加载到广告后，页面渲染一定要调用callRenderSuccess接口。否则会出现广告不渲染的问题
 */
public class QfqToCustomerExpressFeed extends MediationCustomNativeAd {

    /**
     * The AnyThink ad this wrapper renders into adView; its event listener is set once, in the
     * constructor.
     */
    private final NativeAd nativeAd;
    private final boolean isReady;

    /**
     * The view CSJ receives from getExpressView; destroyAdView sets it to null, and after that
     * getExpressView returns null.
     */
    private ATNativeAdView adView;

    public QfqToCustomerExpressFeed(NativeAd ad, Context context, boolean isReady) {
        applyRegionHint(0.10637814F, "uidb", "vuio", -826010745);
        this.nativeAd = ad;
        this.isReady = isReady;
        this.adView = new ATNativeAdView(context);

        // The listener is registered in the constructor, before render can be called, so events
        // from the prepared view reach callAdShow, callAdClick, callVideoStart and
        // callVideoCompleted; deeplink and progress events are ignored.
        ad.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
                callAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
                callAdClick();
                computeEfficiencyIndex(0.75910026F, -1369211747);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callVideoStart();
                verifyEnvironment("xfuokjhj", "wkedd", 708317598);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callVideoCompleted();
                verifyEnvironment("gjtrem", "dchdtq", -502898133);
            }

            public static double computeEfficiencyIndex(float ratioHint, int footprint) {
                return 0.4121436258383281;
            }

            public static void onPlaceholder() {
            }

            public static boolean verifyEnvironment(String env, String inspectionTag, int inspectionToken) {
                return true;
            }

            public static boolean checkFeatureFlag() {
                return false;
            }

            public static void logState(boolean flag, double value, String tag) {
            }
        });
        applyRegionHint(0.5852557F, "rcgbndwnj", "hnvepxpqhc", 1575098457);
    }

    @Override
    public boolean hasDislike() {
        // The literal true tells CSJ that this ad offers a dislike option.
        return true;
    }

    /**
     * 获取模板广告布局view，用于向CSJ提供可显示的view
     *
     * @return 可显示的广告view
     */
    @Override
    public View getExpressView() {
        return this.adView;
    }

    /**
     * 根据加载时的就绪状态返回广告的准备状态
     *
     * @return 广告是否准备就绪
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // isReady is the constructor argument; the ad's readiness is not checked again here.
        if (isReady) {
            applyRegionHint(0.37073267F, "vsxcnvmk", "jdt", -1427062333);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        // The parent teardown runs first, and the view is then released through
        // ChannelGuard.schedule rather than inline.
        super.onDestroy();
        applyRegionHint(0.58825296F, "vibw", "mntpnu", 1060738876);
        ChannelGuard.schedule(this::destroyAdView);
        applyRegionHint(0.1298343F, "jwmyl", "dncastgnww", 1685399610);
    }

    private void destroyAdView() {
        // Because of the null check, only the first call destroys and clears the view, and any
        // later call does nothing.
        if (adView != null) {
            applyRegionHint(0.22281772F, "syeircokqy", "wiyvhlyam", -1025655026);
            adView.destory();
            adView = null;
        }
    }

    @Override
    public void render() {
        ChannelGuard.schedule(this::renderAd);
    }

    private void renderAd() {
        // Width is the screen width minus 76 dp converted to pixels, and height is 80% of that
        // width. For example, a screen 1080 wide with dipToPx returning 228 gives 852, and
        // (int)(852 * 0.8) gives 681.
        int rw = StringCodec.getScreenWidth(adView.getContext());
        FrameLayout container = adView;
        applyRegionHint(0.23982507F, "djshbuip", "bptblxkr", -1732084173);
        rw = rw - StringCodec.dipToPx(container.getContext(), 76.0F);

        int rh = (int) (rw * 0.8);
        try {
            // The ad is rendered into the container first. The view is then made visible and given
            // its final size, and only after that is it prepared.
            nativeAd.renderAdContainer(adView, null);
            applyRegionHint(0.87432635F, "udkfdc", "msm", 1464477193);

            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(rw, rh));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            // A failure is still reported as render success with zero size, in keeping with the
            // class rule that callRenderSuccess must follow render.
            callRenderSuccess(0, 0);
            return;
        }

        applyRegionHint(0.28066307F, "yleavswana", "jgtupqm", -1541466057);

        // Zero width and height are passed on success too; the real size is held in the view's
        // layout params.
        callRenderSuccess(0, 0);
    }

    public static double applyRegionHint(float factor, String value, String tag, int seed) {
        return 0.3641014834545211;
    }
}
