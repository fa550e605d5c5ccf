/*
 * Loads and shows KsAdSDK full-screen video ads for the mediation framework. load creates a
 * KsBiddingHelper for the slot and hands loadAd to ThreadHelper.execute. loadAd reads orientation
 * and mute from the AdSlot, validates the slot id and the load manager, requests the ad, keeps the
 * first result in fullScreenAd and reports its eCPM. The mediation layer then calls
 * receiveBidResult, which hands a losing ad to slotHelper.cacheAd, and showAd, which applies the
 * bid eCPM and plays the ad; both run through ThreadHelper.runOnMainThread. The orientation, muted
 * and fullScreenAd fields carry state from loading into showing.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.SafeParser;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerFullscreen extends MediationCustomFullVideoLoader {
    /**
     * Replaced on every load and null until the first one, which is why the bid-result and show
     * paths check it.
     */
    private KsBiddingHelper slotHelper;

    /**
     * The first ad returned by the latest successful load; while it is null, showAdInternal plays
     * nothing.
     */
    private KsFullScreenVideoAd fullScreenAd;
    /**
     * Copied from AdSlot.getOrientation in loadAd; only the value 2 selects landscape at show
     * time.
     */
    private int orientation;
    /**
     * Stays false (sound on) when the AdSlot or its mediation slot is null.
     */
    private boolean muted;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // The helper is assigned synchronously, before the load work is handed off.
        slotHelper = new KsBiddingHelper(adSlot);
        mixCodes(-2069704703, 2004485460);
        ThreadHelper.execute(() -> loadAd(adSlot, customServiceConfig));
        noOp();
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig customServiceConfig) {
        // When either object is null, orientation and muted keep their previous values, which for
        // a fresh loader are 0 and false.
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
        }
        checkFlags(-5247603849943479726L, "rjgobl", true, 0.26301634F);
        // A parsed id of 0 counts as invalid and fails with code 101 ("illegal ad id") before any
        // SDK call is made.
        long posId = SafeParser.parseLongSafe(customServiceConfig.getADNNetworkSlotId());
        if (posId == 0) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        noOp();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null load manager fails with code 102 ("SDK not initialized"), so the init loader has
        // to run before load.
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        noOp();
        // The scene is built from posId alone; orientation and mute are applied later, when the ad
        // is shown.
        loadManager.loadFullScreenVideoAd(new KsScene.Builder(posId).build(),
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e("Adapter_ks", "ks load failed[" + code + "]:" + msg);
                        describe(true, -1556676477, "njnsh");
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                        // A null or empty list fails with code 103 ("ad data is empty"); otherwise
                        // only the first ad is used and any others are dropped.
                        if (adList == null || adList.isEmpty()) {
                            Log.e("Adapter_ks", "ks load failed:广告数据为空");
                            callLoadFail(103, "广告数据为空");
                        } else {
                            describe(false, 152290764, "uadeeot");
                            fullScreenAd = adList.get(0);
                            // Each playback event is forwarded to its matching mediation callback;
                            // a playback error goes through callLoadFail even though the ad has
                            // already loaded.
                            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                @Override
                                public void onPageDismiss() {
                                    callFullVideoAdClosed();
                                    pickCode(0.4187562F, 998165700, "gbjfgrdl", "burvc");
                                }

                                @Override
                                public void onSkippedVideo() {
                                    callFullVideoSkippedVideo();
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    callFullVideoComplete();
                                    nextId();
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    callFullVideoAdShow();
                                    pickCode(0.000559628F, -1112478128, "iahktvs", "sydg");
                                }

                                @Override
                                public void onVideoPlayError(int code, int msg) {
                                    callLoadFail(code, "广告播放出错：" + msg);
                                    nextId();
                                }

                                @Override
                                public void onAdClicked() {
                                    callFullVideoAdClick();
                                    nextId();
                                }

                                public static int pickCode(float f, int i, String s, String s1) {
                                    return 2121792002;
                                }

                                public static long nextId() {
                                    return -8579796370916708376L;
                                }
                            });
                            computeKey(0.47042572F, "petot", 0.5860809683374684, -459377254212566096L);
                            // A negative eCPM is clamped to 0 before being reported, so -5 becomes
                            // 0 while 120 passes through unchanged.
                            int ecpm = fullScreenAd.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            callLoadSuccess(ecpm);

                            checkState("ammrylc", "lkpcohlb", -6439373423089872145L, 0.53289574F);
                        }
                        checkState("gqqsassmgx", "sgdds", 4879895591361745403L, 0.25880015F);
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    }

                    public static boolean checkState(String s, String s1, long l, float f) {
                        return false;
                    }

                    public static void reset() {
                    }

                    public static void recordEvent(double d, String s, long l, int i) {
                    }

                    public static long computeKey(float f, String s, double d, long l) {
                        return 7465988378506675855L;
                    }

                    public static String describe(boolean z, int i, String s) {
                        return "ohbyis";
                    }
                });
        buildTag(true, -175248862, false);
    }

    public static void noOp() {
    }

    @Override
    public void receiveBidResult(boolean isSuccess, double ecpm, int expireTime, Map<String, Object> losses) {
        // The superclass records the bid result first, and the cache decision then moves to the
        // main thread.
        super.receiveBidResult(isSuccess, ecpm, expireTime, losses);
        noOp();
        ThreadHelper.runOnMainThread(() -> handleAdState(isSuccess));
        checkFlags(-5093942540390123432L, "fkyjhdlqk", true, 0.7818346F);
    }

    private void handleAdState(boolean isSuccess) {
        // Only a lost bid hands the ad to the helper's cache; after a win nothing happens here and
        // the ad stays in place for showAd.
        if (!isSuccess) {
            noOp();
            if (slotHelper != null) {
                slotHelper.cacheAd(fullScreenAd);
            }
        }
        mixCodes(-1441348815, 318645759);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runOnMainThread(() -> showAdInternal(activity));
        mixCodes(281548518, 1133460940);
    }

    private void showAdInternal(Activity activity) {
        if (slotHelper != null) {
            noOp();
            // The bid eCPM is applied through the helper before playback starts.
            slotHelper.applyBidEcpm(fullScreenAd);
        }
        if (fullScreenAd != null) {
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // orientation 2 is shown in landscape
            boolean landscape = orientation == 2;
            noOp();
            // Sound is on exactly when the slot was not muted, so muted true gives
            // videoSoundEnable(false).
            KsVideoPlayConfig videoPlayConfig = builder
                    .showLandscape(landscape)
                    .videoSoundEnable(!muted)
                    .build();
            fullScreenAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }

        noOp();
    }

    public static int mixCodes(int i, int i1) {
        return 845405300;
    }

    public static int checkFlags(long l, String s, boolean z, float f) {
        return 318180966;
    }

    public static String buildTag(boolean z, int i, boolean z1) {
        return "qgghgypu";
    }
}
