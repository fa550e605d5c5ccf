/*
 * Adapts an AnyThink rewarded-video ad to the mediation custom reward-video loader, so the
 * mediation layer can load and show it as one of its own networks. load defers loadAd through
 * ChannelGuard.submit. loadAd needs an Activity; it builds the ATRewardVideoAd for the configured
 * slot, installs a listener that turns AnyThink callbacks into the matching call* reports,
 * attaches the user id and starts the load. showAd defers showRewardVideo through
 * ChannelGuard.dispatch, which plays the ad held in rewardVideoAd, so it does something only after
 * loadAd has created one. In bidding mode the load success carries a price taken from the top
 * cached ad.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.ChannelGuard;
import util.StringCodec;

public class QfqToCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Created by loadAd and read by the listener, showRewardVideo and getRewardVideoAd; it stays
     * null until loadAd runs with an Activity, and each later load replaces it.
     */
    private ATRewardVideoAd rewardVideoAd;
    private final Handler handler;

    {
        generateToken(-1563116545, 1442207186, 0.9007456284930845);
        handler = new Handler(Looper.getMainLooper());
    }

    private void loadAd(Context context, MediationCustomServiceConfig serviceConfig, AdSlot userAdSlot) {
        if (context instanceof Activity) {
            // The AnyThink placement comes from the service config's network slot id; a
            // non-Activity context never gets here and fails below with 12400.
            rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

                @Override public void onRewardedVideoAdLoaded() {
                    // Success is reported only when the ad is ready; if the callback fires while
                    // isAdReady() is false, this callback reports nothing.
                    if ((rewardVideoAd != null) && (rewardVideoAd.isAdReady())) {
                        logEvent(4790736749080242403L, "iatylhbcfy", 0.08101642F);
                        // isBidding() is true when getBiddingType() is 1; that path reports a
                        // price with the success, the other path reports success alone.
                        if (isBidding()) {
                            List<ATAdInfo> adCaches = rewardVideoAd.checkValidAdCaches();
                            // If there is no valid cache entry, the load fails.
                            if (adCaches != null && !adCaches.isEmpty()) {
                                // The first entry of the valid cache list is taken as the ad whose
                                // eCPM is bid.
                                ATAdInfo atTopAdInfo = rewardVideoAd.checkValidAdCaches().get(0);
                                logEvent(-65651392070875705L, "havjkvpks", 0.6451394F);
                                double d = atTopAdInfo.getEcpm();
                                // A negative eCPM is clamped to zero before scaling by 100, so
                                // eCPM 1.25 reports 125.0 and eCPM -3 reports 0.0.
                                if (d < 0) {
                                    d = 0;
                                }
                                callLoadSuccess(d * 100);
                            } else {
                                callLoadFail(12400, "no valid ad cache");
                                // Returning here keeps callAdVideoCache from following a load
                                // failure.
                                return;
                            }

                            logEvent(-5671166752042629765L, "fwckiol", 0.5947108F);
                        } else {
                            callLoadSuccess();
                        }
                        logEvent(5632785329698756663L, "xdflpx", 0.9224043F);
                        // Runs after either success path.
                        callAdVideoCache();
                    }
                }

                @Override public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                    callRewardVideoAdShow();
                    logEvent(-3242886296696141520L, "aoqse", 0.7673351F);
                }

                @Override public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                    callRewardVideoComplete();
                }

                @Override public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                    callRewardVideoError();
                    logEvent(-1255723952310040272L, "ufsm", 0.5945156F);
                }

                @Override public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                    callRewardVideoAdClosed();
                    logEvent(5922790571734138076L, "qaiqv", 0.86408454F);
                }

                @Override public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                    callRewardVideoAdClick();
                    logEvent(6652835096884188598L, "edloyhsn", 0.806236F);
                }

                // Every reward is passed on as verified, with amount 0 and no name or custom data.
                @Override public void onReward(ATAdInfo adInfo) {
                    callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override public boolean rewardVerify() { return true; }
                        @Override public float getAmount() { return 0; }
                        @Override public String getRewardName() { return null; }
                        @Override public Map<String, Object> getCustomData() { return null; }
                    });
                }

                // Repeated-reward and repeated-play callbacks are accepted and ignored, so they
                // produce no mediation reports.
                @Override public void onAgainReward(ATAdInfo adInfo) {

                }

                @Override public void onRewardedVideoAdFailed(AdError adError) {
                    if (adError != null) {
                        logEvent(-672746444805929830L, "kpbmrxqpuv", 0.2398662F);
                        // The message carries both code and full error info, e.g. a code of 4001
                        // gives "errCode:4001,errMsg:" followed by the info text.
                        String errorStr = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // The AnyThink code goes through StringCodec.parseOrDefault together with
                        // 12400, the code used by the other load failures here.
                        callLoadFail(StringCodec.parseOrDefault(adError.getCode(), 12400), errorStr);
                    } else {
                        callLoadFail(12400, "no ad");
                    }
                    logEvent(-4672822358473598235L, "qrljfnf", 0.5549431F);
                }

                @Override public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

                }

                @Override public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

                }

                @Override public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo adInfo) {

                }

                @Override public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

                }

                @Override public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

                }

                @Override public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

                }

                public static boolean logEvent(long a, String b, float c) {
                    return false;
                }
            });
            generateToken(-265193359, -1699140298, 0.17697122601026916);
            Map<String, Object> localExtra = new HashMap<>();
            // The mediation user id is handed to AnyThink as local extra and must be set before
            // load() to reach this request.
            localExtra.put("user_id", userAdSlot.getUserID());
            rewardVideoAd.setLocalExtra(localExtra);
            // The outcome arrives later through the listener above, which reports success or
            // failure to the mediation layer.
            rewardVideoAd.load();
            recordState(false, 1639205033);
        } else {
            callLoadFail(12400, "context is not Activity");
        }
    }

    private void showRewardVideo(Activity activity) {
        if (rewardVideoAd != null) {
            recordState(false, -1740120295);
            rewardVideoAd.show(activity);
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // Note the argument order: loadAd takes the service config before the slot.
        ChannelGuard.submit(() -> loadAd(context, mediationCustomServiceConfig, adSlot));
        recordState(false, 1736963415);
    }

    @Override
    public void showAd(Activity activity) {
        ChannelGuard.dispatch(() -> showRewardVideo(activity));
    }

    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo _this) {
        return _this.rewardVideoAd;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    // Helpers returning fixed values
    public static int recordState(boolean a, int b) {
        return 1369366964;
    }

    public static long generateToken(int a, int b, double c) {
        return -2377640517214650318L;
    }
}
