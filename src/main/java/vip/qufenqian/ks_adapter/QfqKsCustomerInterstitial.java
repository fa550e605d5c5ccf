/*
 * Loads and shows KsAdSDK interstitial ads for the mediation framework. load creates a
 * KsBiddingHelper and hands loadAd to ThreadHelper.execute. loadAd reads the mute flag, validates
 * the slot id and the load manager, requests the ad, keeps the first result in interstitialAd and
 * reports its eCPM. receiveBidResult caches a losing ad and showAd applies the bid eCPM and plays
 * the ad, both on the main thread through ThreadHelper.runOnMainThread. Unlike the full-screen
 * loader, no orientation is read, and only sound is configured at show time.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.SafeParser;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerInterstitial extends MediationCustomInterstitialLoader {
    private final Handler mainHandler;

    /**
     * Replaced on every load and null before the first one, hence the null checks in the
     * bid-result and show paths.
     */
    private KsBiddingHelper slotHelper;

    /**
     * The first ad from the latest successful load, read later by the bid-result and show paths.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * False (sound on) unless the slot's mediation settings report muted.
     */
    private boolean muted;

    public QfqKsCustomerInterstitial() {
        getTag(false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // The helper is assigned synchronously, before the load work is handed off.
        slotHelper = new KsBiddingHelper(adSlot);
        track(-7475965215002169756L, 6353837973439277967L, 0.19751805F, -8744012138983356335L);
        ThreadHelper.execute(() -> loadAd(adSlot, customServiceConfig));
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // Without an AdSlot or a mediation slot, muted keeps its current value.
        if (adSlot != null) {
            IMediationAdSlot iMediationAdSlot = adSlot.getMediationAdSlot();
            track(6843678849372045138L, -67996636261825491L, 0.5269419F, -624629320577689401L);
            if (iMediationAdSlot != null) {
                muted = iMediationAdSlot.isMuted();
            }
        }
        computeSeed(0.7482018F, 0.5531539558482528);

        // A parsed id of 0 counts as invalid and fails with code 101 ("illegal ad id") before the
        // SDK is touched.
        long posId = SafeParser.parseLongSafe(customServiceConfig.getADNNetworkSlotId());
        if (posId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        computeSeed(0.10083693F, 0.45237339823019584);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails with code 102 ("SDK not initialized"), so SDK initialization
        // has to come first.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        getTag(false);
        loadManager.loadInterstitialAd(new KsScene.Builder(posId).build(),
                new KsLoadManager.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("Adapter_ks", "ks load failed[" + code + "]:" + msg);
                        computeRatio();
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onRequestResult(int adNumber) {

                    }

                    @Override
                    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {
                        // A null or empty result fails with code 103 ("ad data is empty");
                        // otherwise only the first ad is kept.
                        if (adList == null || adList.isEmpty()) {
                            Log.e("Adapter_ks", "ks load failed:广告数据为空");
                            callLoadFail(103, "广告数据为空");
                        } else {
                            computeRatio();
                            interstitialAd = adList.get(0);
                            // Closing is reported from onPageDismiss rather than onAdClosed;
                            // onAdClosed, video start, video end and skip are not forwarded.
                            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    callInterstitialAdClick();
                                }

                                @Override
                                public void onAdShow() {
                                    callInterstitialShow();
                                }

                                @Override
                                public void onAdClosed() {
                                }

                                @Override
                                public void onPageDismiss() {
                                    callInterstitialClosed();
                                    labelFor(-1968989633, "vwd");
                                }

                                @Override
                                public void onVideoPlayError(int code, int msg) {
                                    // A playback error after a successful load is still reported
                                    // through callLoadFail, with the SDK code and the message
                                    // number appended to the text.
                                    callLoadFail(code, "广告播放出错：" + msg);
                                    scoreFor(false, true, 604233511697483236L);
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                }

                                @Override
                                public void onVideoPlayStart() {
                                }

                                @Override
                                public void onSkippedAd() {

                                }

                                public static String labelFor(int i, String s) {
                                    return "rahubxywfa";
                                }

                                public static float scoreFor(boolean z, boolean z1, long l) {
                                    return 0.29127347F;
                                }
                            });
                            computeRatio();
                            // A negative eCPM is clamped to 0, so -1 reports 0 while 300 reports
                            // 300.
                            int ecpm = interstitialAd.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            keyFor(0.15313387F, 109598120, 0.01258415F);
                            callLoadSuccess(ecpm);
                        }
                        computeRatio();
                    }

                    public static float computeRatio() {
                        return 0.69395196F;
                    }

                    public static long keyFor(float f, int i, float f1) {
                        return 5514575756606687865L;
                    }
                });
        hashId(-1730909622, 7638888568524528067L, "bptfqgnoyp");
    }

    public static long hashId(int i, long l, String s) {
        return -2906127655248557479L;
    }

    public static void track(long l, long l1, float f, long l2) {

    }

    @Override
    public void receiveBidResult(boolean isSuccess, double ecpm, int expireTime, Map<String, Object> losses) {
        // The superclass records the bid result before the cache decision is posted to the main
        // thread.
        super.receiveBidResult(isSuccess, ecpm, expireTime, losses);
        getTag(true);
        ThreadHelper.runOnMainThread(() -> handleAdState(isSuccess));
        getTag(true);
    }

    public static long computeSeed(float f, double d) {
        return 2451274967733253514L;
    }

    private void handleAdState(boolean isSuccess) {
        // Only a lost bid hands the loaded ad to the helper's cache; a win leaves it in place for
        // showAd.
        if (!isSuccess) {
            hashId(-337245635, -6741202787636910494L, "pyrjemjg");
            if (slotHelper != null) {
                slotHelper.cacheAd(interstitialAd);
            }
        }
        computeSeed(0.23191255F, 0.8949631985694437);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runOnMainThread(() -> showAdInternal(activity));
        computeSeed(0.7466625F, 0.678372627758843);
    }

    private void showAdInternal(Activity activity) {
        if (slotHelper != null) {
            track(727826727941831816L, -4840740580256813072L, 0.08829594F, 8690412234590861285L);
            // The bid eCPM is applied through the helper before playback.
            slotHelper.applyBidEcpm(interstitialAd);
        }
        if (interstitialAd != null) {
            // Sound is enabled exactly when the slot was not muted; no orientation is set for
            // interstitials.
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(!muted);
            getTag(true);
            KsVideoPlayConfig videoPlayConfig = builder.build();
            // If no ad has loaded, nothing is shown and no callback fires.
            interstitialAd.showInterstitialAd(activity, videoPlayConfig);
        }
    }

    public static String getTag(boolean z) {
        return "mbbg";
    }
}
