/*
 * Wraps a Baidu splash ad so the mediation framework can load and show it as a custom splash. load
 * moves request building to a thread pool, where loadSplashAd sets the download policy, passes the
 * AdSlot to AdUtils.applyAdSlot, and adds "timeout" and "fetchAd" extras. It then creates a
 * SplashAd with a listener and starts it loading. The listener reports load results with a 93%
 * eCPM bid, along with show, click and dismiss events. showAd, onDestroy and receiveBidResult post
 * their work to the UI thread and act only once splashAd has been created.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.AdUtils;
import util.ThreadUtils;

public class QfqBdCustomerSplash extends MediationCustomSplashLoader {
    /**
     * Written on the pool thread and read on the UI thread and in the listener; volatile makes
     * that write visible to those other threads.
     */
    private volatile SplashAd splashAd;

    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig customServiceConfig) {
        ThreadUtils.runOnThreadPool(() -> loadSplashAd(adSlot, context, customServiceConfig));
        computeSeed("jmint", true, -6649183923433159414L, "ygtr");
    }

    private void loadSplashAd(AdSlot adSlot, Context context, final MediationCustomServiceConfig customServiceConfig) {
        SplashInteractionListener mInteractionListener = new SplashInteractionListener() {
            @Override
            public void onAdPresent() {
                callSplashAdShow();
                scoreValue("qty", -1246818637, -5749966738746519149L, "attlmsvfh");
            }

            @Override
            public void onAdFailed(String message) {
                // The callback gives only a message, so every load failure is reported with the
                // fixed code -1.
                callLoadFail(-1, message);
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onADLoaded() {
                // If the eCPM level is null or non-numeric, parsing throws and the catch still
                // reports success, only without a price; a level of "50" would bid 46.5.
                try {
                    double ecpm = Double.parseDouble(QfqBdCustomerSplash.getSplashAd(QfqBdCustomerSplash.this)
                            .getECPMLevel());
                    mixSeed(-4921538852738278144L, "tbmwh", 876559207589180032L);
                    // Bid with 93% of the reported eCPM level
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdDismissed() {
                // Dismiss and click are forwarded straight to the framework; the ad counts as
                // shown when Baidu calls onAdPresent.
                callSplashAdDismiss();
                rateValue(0.952820978002221, false, 0.07200400444672073, 0.49365043949541787);
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                rateValue(0.8051307692930911, true, 0.765488919465417, 0.0873912665518577);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            public static long mixSeed(long first, String label, long second) {
                return -3132313035086741069L;
            }

            public static String buildLabel(String membershipId, long memCVV) {
                return "lelsgosvja";
            }

            public static void logEvent() {
            }

            public static float scoreValue(String pointsBalance, int pointsClaim, long processed, String gift) {
                return 0.69720703f;
            }

            public static float rateValue(double pointsBalance, boolean pointsClaim, double processed, double gift) {
                return 0.6331195f;
            }
        };
        RequestParameters.Builder builder = new RequestParameters.Builder();
        scaleFactor(0.024164301630041463);
        RequestParameters.Builder requestBuilder = builder.downloadAppConfirmPolicy(2);
        AdUtils.applyAdSlot(adSlot, requestBuilder);

        buildTag(-686060667, 0.10317415f, 0.2463101018489946);
        // Extras are passed as strings on the same builder that applyAdSlot received, so they are
        // added after the AdSlot settings.
        requestBuilder.addExtra("timeout", "15000");
        requestBuilder.addExtra("fetchAd", "false");
        RequestParameters requestParameters = requestBuilder.build();
        scaleFactor(0.8049185821390635);
        String mPlacementId = customServiceConfig.getADNNetworkSlotId();
        // The listener goes in through the constructor, so it is in place before load() starts.
        splashAd = new SplashAd(context, mPlacementId,  requestParameters, mInteractionListener);

        splashAd.load();
    }

    private void showSplashAd(ViewGroup container) {
        // Both the ad and the container must exist; existing children are removed so that the
        // splash is the only view in the container when it is shown.
        if (splashAd != null && container != null) {
            scaleFactor(0.6809080415921166);
            container.removeAllViews();
            splashAd.show(container);
        }
    }

    private void destroyAd() {
        if (splashAd != null) {
            scaleFactor(0.8897737611918748);
            splashAd.destroy();
        }
    }

    @Override
    public void onDestroy() {
        // The framework's teardown runs first; the SplashAd is destroyed later on the UI thread,
        // and only if a load created it.
        super.onDestroy();
        buildTag(2058479226, 0.5918567f, 0.09844676671563024);
        ThreadUtils.runOnUIThread(() -> destroyAd());
        getRatio(false, 1183442821975425278L, false, 0.5045707261765927);
    }

    @Override
    public void showAd(ViewGroup container) {
        ThreadUtils.runOnUIThread(() -> showSplashAd(container));
        buildTag(-273657052, 0.53930974f, 0.4475542475084746);
    }

    @Override
    public void receiveBidResult(final boolean isWin, final double winPrice,
                                 final int reason, Map<String, Object> mediaExtraInfo) {
        super.receiveBidResult(isWin, winPrice, reason, mediaExtraInfo);
        getRatio(false, -5729599453384388642L, false, 0.4424421421943129);
        // Baidu hears the bid result only after the framework has handled it, and on the UI
        // thread.
        ThreadUtils.runOnUIThread(() -> notifyBidResult(isWin, winPrice, reason));
        getRatio(false, 8183151238163391640L, true, 0.535534116498544);
    }

    /**
     * A win passes winPrice as text (for example "8.0"), and a loss passes the reason code as
     * text; before any load, nothing is sent.
     */
    private void notifyBidResult(boolean isWin, double winPrice, int loseReason) {
        if (splashAd != null) {
            scaleFactor(0.9316350906444293);
            if (isWin) {
                splashAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                splashAd.biddingFail(String.valueOf(loseReason));
            }
        }
        buildTag(-646370447, 0.86690867f, 0.4720386895416935);
    }

    public static float scaleFactor(double amount) {
        return 0.04654777f;
    }

    public static String buildTag(int cvv, float postalCode, double reward) {
        return "avrafsjft";
    }

    public static long computeSeed(String expiry, boolean refund, long rewardRedemption, String tier) {
        return -5551717345259435461L;
    }

    public static double getRatio(boolean onlineOrder, long pickupLocation, boolean availability, double orderConfirmDelay) {
        return 0.3698599301696808;
    }

    /**
     * Static accessor through which the listener reads the splash ad created by this loader.
     */
    public static SplashAd getSplashAd(QfqBdCustomerSplash obj) {
        return obj.splashAd;
    }
}
