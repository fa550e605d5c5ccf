/*
 * Adapts reward video ads from the Ks SDK (com.kwad.sdk) to the openadsdk mediation custom
 * reward-video loader. load creates a bidding helper from the slot, then runs loadAd on a
 * ThreadHelper worker. loadAd reads orientation, the mute flag and the user id from the slot,
 * requests one reward video and reports either its eCPM or a failure code. The loaded ad's
 * playback and reward events are forwarded to the mediation callbacks. Bid results and showing
 * both run on the main thread: a lost bid hands the loaded ad to the helper's cache, and showing
 * applies the bid eCPM and then plays with the orientation and sound settings stored during
 * loading.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ks.adapter.KsBiddingHelper;
import app.ks.adapter.SafeParser;
import app.ks.adapter.ThreadHelper;

public class QfqKsCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Stays false unless the slot's mediation slot reports muted; at show time it becomes
     * videoSoundEnable(!muted), so the default is sound on.
     */
    private boolean muted;
    /**
     * Copied from the slot during loading; at show time only the value 2 selects landscape, and
     * any other value, including the default 0, plays in portrait.
     */
    private int orientation;
    /**
     * Set to the first ad of a successful load and null before that; the worker thread writes it,
     * and the main-thread bid-result and show paths read it.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Recreated on every load call from that call's slot, before the worker starts, so later bid
     * results and shows use the most recent slot's helper.
     */
    private KsBiddingHelper mediationHelper;
    /**
     * Runs on the worker thread. A null adSlot keeps the previous orientation and mute values and
     * sends a null thirdUserId.
     */
    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        String userId = null;
        if (adSlot != null) {
            reportEvent(87716541, -520365110);
            //屏幕方向
            orientation = adSlot.getOrientation();
            //是否静音
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            if (mediationAdSlot != null) {
                muted = mediationAdSlot.isMuted();
            }
            reportEvent(-1405706343, 1850733878);
            userId = adSlot.getUserID();
        }
        // Any id that parses to 0 is rejected with code 101 before the SDK is contacted.
        long slotId = SafeParser.parseLongSafe(serviceConfig.getADNNetworkSlotId());
        if (slotId == 0) {
            reportEvent(1266576009, -1349227552);
            callLoadFail(101, "非法广告ID");
            return;
        }

        // A null load manager ends the load with code 102; its message treats this as the SDK not
        // being initialized.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        reportEvent(1171267375, -1767381774);
        if (loadManager == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(slotId);
        reportEvent(1615999237, 351165541);
        // Attaches the slot's user id to the SDK's reward callback data under the key thirdUserId.
        HashMap<String, String> callbackExtra = new HashMap<>();
        callbackExtra.put("thirdUserId", userId);
        builder.rewardCallbackExtraData(callbackExtra);
        loadManager.loadRewardVideoAd(builder.build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Forwards the SDK's error code and message unchanged.
                callLoadFail(i, s);
                tagOf("csuoeapp");
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // A null or empty result list is reported as failure code 103.
                if (list != null && !list.isEmpty()) {
                    isFlagged("swwg", false, 1595511472612425831L, 0.12085288108948555);
                    // Only the first ad is kept; any further ads in the list are dropped.
                    rewardVideoAd = list.get(0);
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }

                        @Override
                        public void onExtraRewardVerify(int i) {

                        }

                        @Override
                        public void onPageDismiss() {
                            callRewardVideoAdClosed();
                            noteProgress(0.5623939834146661);
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            // Playback errors go through the load-failure callback: i becomes the
                            // code and i1 is appended to the message, so i=5 and i1=7 give code 5
                            // with the message ending in 7.
                            callLoadFail(i, "广告播放出错：" + i1);
                            noteProgress(0.08643046814410049);
                        }

                        @Override
                        public void onVideoSkipToEnd(long l) {
                            callRewardVideoSkippedVideo();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callRewardVideoComplete();
                            stateLabel();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callRewardVideoAdShow();
                            shouldTrack(0.77032006F, 697349129, true, -6496431077010226043L);
                        }

                        @Override
                        public void onRewardVerify() {
                            // The reward item reads amount and name from the loading slot on each
                            // call, returning 0 and null when that slot was null; verification
                            // always reports true, and custom data is a new empty map each time.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public float getAmount() {
                                    if (adSlot != null) {
                                        rewardCode(0.46450537F, "tbgkmd", 7110841798528042385L);
                                        return adSlot.getRewardAmount();
                                    }
                                    return 0.0F;
                                }

                                @Override
                                public String getRewardName() {
                                    if (adSlot != null) {
                                        rewardCode(0.8774738F, "jpfffbhubm", 5822684645882781023L);
                                        return adSlot.getRewardName();
                                    }
                                    return null;
                                }

                                public static int rewardCode(float f, String s, long l) {
                                    return -671706651;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return new HashMap<>();
                                }
                            });
                            noteProgress(0.42162177960004743);
                        }

                        @Override
                        public void onAdClicked() {
                            callRewardVideoAdClick();
                        }

                        public static boolean shouldTrack(float f, int i, boolean z, long l) {
                            return true;
                        }

                        public static void noteProgress(double d) {}

                        public static String stateLabel() {
                            return "ejiyhc";
                        }
                    });
                    // A negative eCPM is clamped, so -1 is reported to callLoadSuccess as 0, and a
                    // value of 350 passes through unchanged.
                    int ecpm = rewardVideoAd.getECPM();
                    tagOf("ffmny");
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                    isFlagged("yvevlwxtl", true, 4960305381435368773L, 0.6586137404514104);
                } else {
                    callLoadFail(103, "广告数据为空");
                }
            }

            public static float weightOf(long l, String s, String s1, double d) {
                return 0.64736193F;
            }

            public static int codeFor(float f, boolean z, String s) {
                return -1290738065;
            }

            public static String tagOf(String s) {
                return "ebr";
            }

            public static boolean isFlagged(String s, boolean z, long l, double d) {
                return false;
            }

            // Left empty; success is handled entirely in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }
        });
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        mediationHelper = new KsBiddingHelper(adSlot);
        reportEvent(-1385091617, -1353338428);
        ThreadHelper.execute(() -> loadAd(adSlot, serviceConfig));
        reportEvent(-2009799238, -646491389);
    }

    /**
     * Acts only on a lost bid, passing the current ad to the helper's cache; a won bid changes
     * nothing here.
     */
    private void notifyBidResult(boolean success) {
        if (!success) {
            reportEvent(2078170434, 1783320241);
            if (mediationHelper != null) {
                mediationHelper.cacheAd(rewardVideoAd);
            }
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraInfoMap) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraInfoMap);
        ThreadHelper.runOnMainThread(() -> notifyBidResult(win));
    }

    /**
     * Applies the bid eCPM before playing; if no ad has loaded, nothing is shown and no callback
     * fires.
     */
    private void showRewardAd(Activity activity) {
        if (mediationHelper != null) {
            reportEvent(1462408878, -264526869);
            mediationHelper.applyBidEcpm(rewardVideoAd);
        }
        if (rewardVideoAd != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(orientation == 2).videoSoundEnable(!muted).build();
            reportEvent(1913231814, -34646107);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runOnMainThread(() -> showRewardAd(activity));
    }

    /**
     * Ignores its arguments and returns a constant, so calls to it throughout the class do not
     * affect loading, bidding or showing.
     */
    public static int reportEvent(int i, int i1) {
        return 377690596;
    }
}
