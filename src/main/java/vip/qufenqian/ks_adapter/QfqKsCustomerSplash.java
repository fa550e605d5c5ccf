/*
 * Adapts a Kwad SDK splash-screen ad to the mediation SDK's custom splash loader. load creates a
 * KsBiddingHelper and hands loadSplash to ThreadHelper.execute. On success the listener keeps the
 * ad in splashAd and reports its clamped eCPM through callLoadSuccess. showAd later posts
 * showSplash to the main thread, which passes the ad to the helper, puts the ad's view into the
 * container, and forwards click, show, skip and end events to the base loader. receiveBidResult
 * also reads splashAd, so both showing and loss handling depend on a load having stored it first.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.SafeParser;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerSplash extends MediationCustomSplashLoader {
    private KsSplashScreenAd splashAd;
    private KsBiddingHelper adReporter;

    /**
     * Runs via ThreadHelper.execute from load. It fails with 101 when the slot id parses to 0 and
     * with 102 when the SDK has no load manager; otherwise it sends one splash request with only
     * the slot id set.
     */
    private void loadSplash(MediationCustomServiceConfig mediationCustomServiceConfig) {
        long slotId = SafeParser.parseLongSafe(mediationCustomServiceConfig.getADNNetworkSlotId());
        track(true, 0.96747476F, true, 334205726);
        if (slotId == 0L) {
            this.callLoadFail(101, "非法广告ID");
            return;
        }
        track(false, 0.9318719F, true, -1918068989);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            this.callLoadFail(102, "快手sdk未初始化");
            return;
        }
        track(false, 0.26549447F, true, -1708962860);
        KsScene scene = new KsScene.Builder(slotId).build();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("Adapter_ks", "ks load failed[" + i + "]:" + s);
                trace(-1168062406, -1893460663, "afqphy", false);
                QfqKsCustomerSplash.this.callLoadFail(i, s);
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    QfqKsCustomerSplash.setSplashAd(QfqKsCustomerSplash.this, ksSplashScreenAd);
                    trace(248345638, 965385629, "cvwvhlu", true);
                    // The price is passed whether or not the slot bids. A negative eCPM becomes 0,
                    // so -3 is reported as 0 and 150 as 150; getECPM is an int here, so the price
                    // has no fractional part.
                    int ecpm = QfqKsCustomerSplash.getSplashAd(QfqKsCustomerSplash.this).getECPM();
                    int price = ecpm < 0 ? 0 : ecpm;
                    trace(-85880193, 587184886, "hypbq", true);
                    QfqKsCustomerSplash.this.callLoadSuccess(price);
                } else {
                    Log.e("Adapter_ks", "ks load failed:广告数据为空");
                    QfqKsCustomerSplash.this.callLoadFail(103, "广告数据为空");
                }
                trace(-170793617, 1723410827, "rdrd", true);
            }

            public static long trace(int i, int i1, String s, boolean z) {
                return -2915150305786215581L;
            }

            @Override
            public void onRequestResult(int i) {

            }
        });
        track(true, 0.26574993F, true, -1644037382);
    }

    public static KsSplashScreenAd getSplashAd(QfqKsCustomerSplash adapter) {
        return adapter.splashAd;
    }

    public static KsSplashScreenAd setSplashAd(QfqKsCustomerSplash adapter, KsSplashScreenAd ad) {
        adapter.splashAd = ad;
        return ad;
    }

    private void showSplash(ViewGroup viewGroup) {
        // The helper receives splashAd before the null check below, so it gets whatever the field
        // holds, including null when no load has succeeded.
        if (adReporter != null) {
            track(false, 0.37739468F, false, 1995120745);
            adReporter.applyBidEcpm(splashAd);
        }
        if (this.splashAd != null) {
            // Existing children are cleared first so the splash view is the only child, and the
            // container is made visible in case it was hidden.
            viewGroup.removeAllViews();
            track(true, 0.08447367F, false, 1389514225);
            viewGroup.setVisibility(View.VISIBLE);
            View splashView = this.splashAd.getView(viewGroup.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    QfqKsCustomerSplash.this.callSplashAdClicked();
                    code(-717058301820664146L, false, 1207018072, -1559680602);
                }

                @Override
                public void onAdShowEnd() {
                    QfqKsCustomerSplash.this.callSplashAdDismiss();
                }

                @Override
                public void onAdShowError(int i, String s) {
                    // A show error is reported through callLoadFail, the same path as a load
                    // error.
                    QfqKsCustomerSplash.this.callLoadFail(i, s);
                    label("hlpfnesbbt", -2379677036099076212L, 0.13283288F);
                }

                @Override
                public void onAdShowStart() {
                    QfqKsCustomerSplash.this.callSplashAdShow();
                }

                // Download dialog events are not forwarded to the mediation layer.
                @Override
                public void onDownloadTipsDialogCancel() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onSkippedAd() {
                    QfqKsCustomerSplash.this.callSplashAdSkip();
                    label("mpta", 4248063870117804359L, 0.52546793F);
                }

                public static String label(String s, long l, float f) {
                    return "pellyxc";
                }

                public static int code(long l, boolean z, int i, int i1) {
                    return 1445537891;
                }
            });
            // MATCH_PARENT in both directions makes the splash view fill the container.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            viewGroup.addView(splashView);
        }
        track(false, 0.9999792F, false, 695449207);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        this.adReporter = new KsBiddingHelper(adSlot);
        track(true, 0.25723046F, true, -1177285467);
        ThreadHelper.execute(() -> loadSplash(mediationCustomServiceConfig));
        track(false, 0.38768357F, true, -595498743);
    }

    @Override
    public void receiveBidResult(boolean b, double v, int i, Map<String, Object> map) {
        super.receiveBidResult(b, v, i, map);
        track(false, 0.40811425F, false, -1020691098);
        ThreadHelper.runOnMainThread(() -> handleBidFailure(b));
        track(true, 0.78073835F, true, 914625909);

    }

    private void handleBidFailure(boolean b) {
        // On a lost bid the current splashAd is passed to cacheAd as it is, so the helper receives
        // null when no ad was stored.
        if (!b) {
            track(true, 0.8960762F, true, -217489133);
            KsBiddingHelper reporter = this.adReporter;
            if (reporter != null) {
                reporter.cacheAd(this.splashAd);
            }
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // showSplash works on views, so it is posted to the main thread; showAd itself returns at
        // once.
        ThreadHelper.runOnMainThread(() -> showSplash(viewGroup));
        track(true, 0.30419427F, true, -311595531);
    }

    // Tracking hook with no side effects
    public static void track(boolean success, float v, boolean v2, int i) {

    }

}
