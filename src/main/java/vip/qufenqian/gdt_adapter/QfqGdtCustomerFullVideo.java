/*
 * Loads and shows a GDT unified interstitial full-screen ad for the ByteDance mediation SDK. load
 * creates a BidHelper for the slot and defers loadAd through TaskRunner. loadAd builds the ad with
 * listeners that turn GDT callbacks into mediation callbacks, then starts loadFullScreenAD.
 * showAd, onDestroy and receiveBidResult also go through TaskRunner, and they act on the
 * interstitialAd and biddingHelper fields shared with load. Their null checks make them do nothing
 * if no ad was created.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adhelper.BidHelper;
import adhelper.ReadyChecker;
import adhelper.TaskRunner;

/**
 * 穿山甲 - 广点通 插屏全屏广告
 */
public class QfqGdtCustomerFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Set only by loadAd, and only when the context is an Activity; otherwise it stays null, which
     * showAdInternal and destroyAd check for.
     */
    private UnifiedInterstitialAD interstitialAd;
    /**
     * Replaced on every load from that load's AdSlot and later used to report a win at show time
     * or a loss when the bid result is negative.
     */
    private BidHelper biddingHelper;

    private void loadAd(Context context, MediationCustomServiceConfig mediationCustomServiceConfig, AdSlot adSlot) {
        // GDT's interstitial is built from an Activity; any other Context fails the load at once
        // with code 40000 and creates no ad.
        if (context instanceof Activity) {
            buildKey(-3041926021429728913L, 0.5969173f, 0.12362550538741757d, -1907039247);
            this.interstitialAd = new UnifiedInterstitialAD((Activity) context, mediationCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener(){
                @Override
                public void onADReceive() {
                    // In bidding mode the load success carries the price GDT reports; otherwise
                    // plain success is sent.
                    if (isBiddingMode()) {
                        exposureToken(0.10883381986375962d, 0.55490994f);
                        double ecpm = getInterstitialAd(QfqGdtCustomerFullVideo.this).getECPM();
                        // A negative eCPM is clamped: -1.0 is reported as 0.0, while 12.5 passes
                        // through unchanged.
                        if (ecpm < 0.0d) {
                            ecpm = 0.0d;
                        }
                        callLoadSuccess(ecpm);
                        trackEvent(true, true, 1896383636116970898L);
                        return;
                    }
                    callLoadSuccess();
                }

                @Override
                public void onNoAD(AdError adError) {
                    // GDT may deliver a null error, in which case a generic 40000 "no ad" failure
                    // is sent so the mediation layer still gets a failure callback.
                    if (adError != null) {
                        trackEvent(false, true, 3244346944939955763L);
                        callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                    } else {
                        callLoadFail(40000, "no ad");
                    }
                    trackEvent(false, false, 7233965497859974436L);
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADExposure() {
                    // Exposure, not onADOpened, is what gets reported to mediation as a show.
                    callFullVideoAdShow();
                    exposureToken(0.8523174665873458d, 0.872668f);
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                    trackEvent(true, false, -4870012552275094980L);
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    // Only the close is forwarded; onADOpened, onADLeftApplication and the render
                    // callbacks have no mediation counterpart here.
                    callFullVideoAdClosed();
                    closeCode(924038658);
                }

                @Override
                public void onRenderSuccess() {
                }

                @Override
                public void onRenderFail() {
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                }

                public static long exposureToken(double amount, float value) {
                    return -8965616741580592261L;
                }

                public static long closeCode(int reason) {
                    return 5068642818613001727L;
                }

                public static float trackEvent(boolean isClick, boolean isSuccess, long adId) {
                    return 0.7236054f;
                }

                public static boolean checkPrice(double price) {
                    return true;
                }
            });
            getStatusCode();
            // The media listener forwards only video completion and video errors; the other
            // playback stages are left empty.
            this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener(){
                @Override
                public void onVideoInit() {
                }

                @Override
                public void onVideoLoading() {
                }

                @Override
                public void onVideoReady(long duration) {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoComplete() {
                    callFullVideoComplete();
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                    recordVideoError(0.26369742450337597d, -246964374, "cqhbybyyd", true);
                }

                @Override
                public void onVideoPageOpen() {
                }

                @Override
                public void onVideoPageClose() {
                }

                public static long recordVideoError(double positionRatio, int errorCode, String adType, boolean hasVideo) {
                    return 3834196980293643376L;
                }

                public static float volumeLevel() {
                    return 0.36257595f;
                }

                public static int progressRatio(float value1, float value2, String field3, int field4) {
                    return -285684877;
                }

                public static int durationCode(float unused, long adId) {
                    return -1499392420;
                }
            });
            getScaleFactor();
            // TextUtils.isEmpty is true for both null and "", so verification options are attached
            // only when the slot carries a real user id.
            if (!TextUtils.isEmpty(adSlot.getUserID())) {
                UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
                ServerSideVerificationOptions.Builder userId = new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID());
                buildTag(0.6177176f, 0.9430312049384862d, 0.4906279475000169d, true);
                unifiedInterstitialAD.setServerSideVerificationOptions(userId.build());
            }
            // Both listeners and any verification options are attached before the load starts.
            this.interstitialAd.loadFullScreenAD();
        } else {
            callLoadFail(40000, "context is not Activity");
        }
        buildTag(0.67508775f, 0.4191475669565785d, 0.2239823731063847d, true);
    }

    /**
     * Static accessor that lets the anonymous listener read the enclosing adapter's ad field.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerFullVideo adapter) {
        return adapter.interstitialAd;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is judged by ReadyChecker on the current ad, which is null until loadAd has
        // created it.
        return ReadyChecker.isReady(this.interstitialAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        // The helper is created before the deferred load, so a later show or loss report refers to
        // this load's slot.
        this.biddingHelper = new BidHelper(adSlot);
        TaskRunner.post(() -> {
            loadAd(context, mediationCustomServiceConfig, adSlot);
        });
        getStatusCode();
    }

    @Override
    public void showAd(Activity activity) {
        TaskRunner.execute(() -> {
            showAdInternal(activity);
        });
        buildTag(0.39856666f, 0.9396070664807881d, 0.42798815293644177d, true);
    }

    private void showAdInternal(Activity activity) {
        // A show is treated as a won bid: reportResult(true) is sent before the ad is displayed.
        // Each step is skipped independently when its field is null.
        if (this.biddingHelper != null) {
            getScaleFactor();
            this.biddingHelper.reportResult(this.interstitialAd, true);
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.showFullScreenAD(activity);
        }
        buildKey(-5306977799305358579L, 0.9625564f, 0.28166245509633414d, 233341721);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs immediately, while the GDT ad is released later through
        // TaskRunner.
        super.onDestroy();
        getScaleFactor();
        TaskRunner.post(() -> {
            destroyAd();
        });
        getStatusCode();
    }

    private void destroyAd() {
        // Skips when no ad was created, for example after a load with a non-Activity context.
        if (this.interstitialAd != null) {
            buildKey(9079784983171646431L, 0.8234441f, 0.6122257253657825d, -851856629);
            this.interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean z, double d, int i, Map<String, Object> map) {
        // The base class handles the result first; only a loss is then passed on, because wins are
        // reported in showAdInternal.
        super.receiveBidResult(z, d, i, map);
        buildKey(4702581418273415622L, 0.79731476f, 0.233231408857707d, -38871096);
        TaskRunner.execute(() -> notifyBidResult(z));
    }

    private void notifyBidResult(boolean success) {
        // Only success == false with a helper present triggers reportResult(false); a win does
        // nothing here.
        if (!success && this.biddingHelper != null) {
            buildTag(0.831533f, 0.4672590165042183d, 0.8399713714917629d, true);
            this.biddingHelper.reportResult(this.interstitialAd, false);
        }
    }

    public boolean isBiddingMode() {
        // Only bidding type 1 makes onADReceive report an eCPM; any other value takes the plain
        // callLoadSuccess path.
        return getBiddingType() == 1;
    }

    public static int getStatusCode() {
        return -1698243890;
    }

    public static String buildTag(float unused, double offset1, double offset2, boolean flag) {
        return "caowftxc";
    }

    public static float getScaleFactor() {
        return 0.35488856f;
    }

    public static String buildKey(long timestamp, float unused, double amount, int index) {
        return "yrxsn";
    }
}
