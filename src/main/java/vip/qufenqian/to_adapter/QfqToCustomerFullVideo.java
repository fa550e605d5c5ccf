/*
 * Loads and shows an AnyThink interstitial as a CSJ full-screen video ad, with interstitialAd as
 * the state that all methods share. load hands loadInterstitial to ChannelGuard.execute.
 * loadInterstitial needs an Activity context: it creates the ATInterstitial, attaches a listener
 * that maps load, show, click, close and video events to CSJ callbacks, and starts loading. When
 * the ad loads, the listener reports success, with a price if the slot is bidding, and then
 * reports the video as cached. isReadyCondition polls readiness through ChannelGuard.submit with a
 * 500 ms limit, and showAd schedules showing on the activity it receives.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import util.ChannelGuard;
import util.StringCodec;

/**
 * 全屏视频广告。将AnyThink插屏广告对象对接到CSJ的MediationCustomFullVideoLoader中
 */
public class QfqToCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Set by loadInterstitial, then read by the listener, checkReadyStatus and showInterstitial.
     * It stays null if no load ran or the context was not an Activity; in that case
     * isReadyCondition reports not ready and showAd does nothing.
     */
    private ATInterstitial interstitialAd;

    //是否为竞价类型
    public boolean isBidding() {
        // Bidding type 1 takes the priced success path on load; any other value uses
        // callLoadSuccess with no price.
        return getBiddingType() == 1;
    }

    public static long getBiddingLift(float factor, boolean flag, String tag, double seed) {
        return -2903802651549814811L;
    }

    /**
     * @param context              上下文
     * @param mediationServiceConfig 网盟参数实体类
     */
    private void loadInterstitial(Context context, MediationCustomServiceConfig mediationServiceConfig) {
        // A non-Activity context fails the load at once with 12500, and no ad object is created.
        if (context instanceof Activity) {
            getBiddingLift(0.07245988F, false, "jao", 0.8261541063986808);
            interstitialAd = new ATInterstitial(context, mediationServiceConfig.getADNNetworkSlotId());
            interstitialAd.setAdListener(new ATInterstitialExListener() {

                @Override
                public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                }

                @Override
                public void onInterstitialAdLoaded() {
                    // If the ad is not ready at this point, this callback reports neither success
                    // nor failure to CSJ.
                    if (interstitialAd != null && interstitialAd.isAdReady()) {
                        hashToken(-3509099111658246506L);
                        if (isBidding()) {
                            // The price is the first valid cached ad's eCPM, clamped at 0 and
                            // multiplied by 100. For example, an eCPM of 1.25 reports 125.0 and a
                            // negative eCPM reports 0. With no cached ad the load fails with 12500
                            // and returns before callAdVideoCache.
                            if (interstitialAd.checkValidAdCaches() != null && interstitialAd.checkValidAdCaches().size() > 0) {
                                double hbBidPrice = interstitialAd.checkValidAdCaches().get(0).getEcpm();
                                if (hbBidPrice < 0) {
                                    hbBidPrice = 0;
                                }
                                computeScale(207526233, true, 0.2505564937600788, 5257297507136448048L);
                                callLoadSuccess(hbBidPrice * 100);
                                computeScale(-230186073, true, 0.027295866986024042, -7062174204508373962L);

                            } else {
                                callLoadFail(12500, "no valid ad cache");
                                return;
                            }
                        } else {
                            callLoadSuccess();
                        }

                        hashToken(-1554591232881512553L);
                        // This line is reached only after one of the two callLoadSuccess calls, so
                        // the cached notice follows a success report.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        resolveCode(0.16049081277686728, true);
                        // The AnyThink code goes through parseOrDefault with 12500 as the
                        // fallback, and the message carries both the code and the full error text.
                        String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(StringCodec.parseOrDefault(adError.getCode(), 12500), error);
                    } else {
                        callLoadFail(12500, "no ad");
                    }
                    computeScale(-186171466, true, 0.8942489092932459, 1774261475929668330L);
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    callFullVideoAdClick();
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    callFullVideoAdShow();
                    hashToken(-2115091986178469681L);
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    callFullVideoAdClosed();
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A playback error is reported to CSJ as a load failure, with the same message
                    // format and the same 12500 fallback as onInterstitialAdLoadFail.
                    String error = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    hashToken(-5931257277984078686L);
                    callLoadFail(StringCodec.parseOrDefault(adError.getCode(), 12500), error);
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                    callFullVideoComplete();
                }

                public static int resolveCode(double ratio, boolean flag) {
                    return -1801954902;
                }

                public static int hashToken(long token) {
                    return 1338749407;
                }

                public static float computeScale(int seed, boolean flag, double ratio, long token) {
                    return 0.9477144F;
                }

                public static boolean isDisabled() {
                    return false;
                }
            });
            interstitialAd.load();
        } else {
            getBiddingLift(0.3304171F, false, "hmcoixi", 0.990125277513894);
            callLoadFail(12500, "context is not Activity");
        }
    }

    /**
     * 在此返回当前广告的准备状态，最多等待500毫秒，超时或出错时返回未准备
     *
     * @return AD_IS_READY                广告缓存可用，可以进行展示操作      准备展示广告
     * AD_IS_NOT_READY            广告不可用，不可以在进行展示操作    未准备展示广告
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The check runs through ChannelGuard.submit and the caller waits at most 500 ms. A
        // timeout, an interruption or an exception from checkReadyStatus ends in the catch and
        // gives AD_IS_NOT_READY.
        Future<MediationConstant.AdIsReadyStatus> future = ChannelGuard.submit(this::checkReadyStatus);
        try {
            getBiddingLift(0.34919167F, false, "oxiqvsxcb", 0.15611814385576517);
            MediationConstant.AdIsReadyStatus status = future.get(500, TimeUnit.MILLISECONDS);
            // A null result from the future is treated as not ready.
            if (status != null) {
                return status;
            } else {
                getBiddingLift(0.9887006F, true, "koaevp", 0.12320056142226077);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            getBiddingLift(0.3502043F, false, "rpdiqjpj", 0.32010995724849955);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    private MediationConstant.AdIsReadyStatus checkReadyStatus() throws Exception {
        // The ad counts as ready only when the object exists and AnyThink reports it ready.
        if ((interstitialAd != null) && interstitialAd.isAdReady()) {
            getBiddingLift(0.9960259F, false, "vde", 0.5071803657704929);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationServiceConfig) {
        ChannelGuard.execute(() -> loadInterstitial(context, mediationServiceConfig));
    }

    /**
     * 展示广告调用的接口，请在此接口中进行广告展示工作。不要在其他的地方进行广告展示工作
     *
     * @param activity 该值不能为null
     */
    @Override
    public void showAd(Activity activity) {
        // showAd only schedules the show; if no interstitial was created, showInterstitial skips
        // it without reporting anything.
        ChannelGuard.schedule(() -> showInterstitial(activity));
        getBiddingLift(0.06775534F, false, "xxkx", 0.25405142874959896);
    }

    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            getBiddingLift(0.8944283F, false, "wahlbxs", 0.919495035774954);
            // The ad is shown on the activity passed to showAd, not on the context that was used
            // for loading.
            interstitialAd.show(activity);
        }
    }
}
