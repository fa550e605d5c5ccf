/*
 * Wraps a Baidu express interstitial ad so the mediation framework can load and show it as a
 * custom full-screen video. load hands the request to a thread pool, where loadInterstitialAd
 * builds RequestParameters from the AdSlot, creates an ExpressInterstitialAd for the network slot
 * id and starts it loading. Its listener reports load results (with a bid price), exposure, clicks
 * and closes back through the framework's call* methods. showAd, onDestroy and receiveBidResult
 * each post work to the UI thread that touches the one interstitialAd field, and each does nothing
 * while that field is still null.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

import util.AdUtils;
import util.ThreadUtils;

public class QfqBdCustomerFullVideo extends MediationCustomFullVideoLoader {

    /**
     * Replaced by every loadInterstitialAd call and read by the listener, show, destroy and
     * bid-result paths; null until the first load has run on the pool thread.
     */
    private ExpressInterstitialAd interstitialAd;

    private void loadInterstitialAd(AdSlot adSlot,
                                    final MediationCustomServiceConfig customServiceConfig, Context context) {
        // Maps Baidu callbacks onto the framework: onNoAd and onAdFailed both report a load
        // failure with Baidu's own code and message, while cache, landing-page and video-download
        // callbacks are ignored.
        ExpressInterstitialListener listener = new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int i, String s) {
                callLoadFail(i, s);
            }

            @Override
            public void onADLoaded() {
                // getECPMLevel gives a string; if parsing throws (null or non-numeric text), the
                // catch still reports the load as successful, only without a price. For example, a
                // level of "100" bids 93.0.
                try {
                    double ecpm = Double.parseDouble(QfqBdCustomerFullVideo.getInterstitialAd(QfqBdCustomerFullVideo.this)
                            .getECPMLevel());
                    buildLabel(-269259292, 0.11594367f, 2341784621899223152L, 0.039344622460896206);
                    // Bid with 93% of the reported eCPM level
                    callLoadSuccess(ecpm * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
            }

            @Override
            public void onAdClick() {
                // Click and close are forwarded as they happen; the ad counts as shown only at
                // exposure (onADExposed), not at load.
                callFullVideoAdClick();
                scaleValue(5579488157810916939L);
            }

            @Override
            public void onAdFailed(int i, String s) {
                callLoadFail(i, s);
                logMessage("wekneq");
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
                buildLabel(-1782048382, 0.3636421f, 6556810454895101591L, 0.313204759199584);
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onADExposureFailed() {
            }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
                buildLabel(1682052454, 0.7377045f, -4562106904157987242L, 0.728230399835126);
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            public static float scaleValue(long adspotId) {
                return 0.9041796f;
            }

            public static boolean checkFlag(String promotionCode, double matchScore, boolean visibility, String requestId) {
                return true;
            }

            public static String buildLabel(int clickId, float matchScore, long displayId, double clickThrough) {
                return "cpjbogfie";
            }

            public static void logMessage(String errorMessage) {
            }
        };
        computeScale(true, 191933284);
        // The builder gets the download-confirm policy first, and is then passed with the AdSlot
        // to AdUtils.applyAdSlot before build(), so that call can add to it.
        RequestParameters.Builder builder = new RequestParameters.Builder().downloadAppConfirmPolicy(2);
        AdUtils.applyAdSlot(adSlot, builder);
        computeScale(true, 104162383);
        RequestParameters adRequestParam = builder.build();
        final String mPlacementId = customServiceConfig.getADNNetworkSlotId();
        interstitialAd = new ExpressInterstitialAd(context, mPlacementId);

        // The listener is attached before load() so that the callbacks from this load reach it.
        interstitialAd.setLoadListener(listener);
        formatValue(0.9324293f);
        interstitialAd.setRequestParameters(adRequestParam);
        interstitialAd.load();
    }

    private void showInterstitialAd(Activity activity) {
        // Calling show before a load has created the ad does nothing and reports no failure to the
        // framework.
        if (interstitialAd != null) {
            formatValue(0.13634568f);
            interstitialAd.show(activity);
        }
    }

    private void destroyAd() {
        if (interstitialAd != null) {
            computeScale(false, 1404972940);
            interstitialAd.destroy();
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot,
                     MediationCustomServiceConfig customServiceConfig) {
        // Returns at once; the load result arrives later through the listener on whatever thread
        // Baidu calls back on.
        ThreadUtils.runOnThreadPool(() -> loadInterstitialAd(adSlot, customServiceConfig, context));
        computeScale(false, -495969562);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils.runOnUIThread(() -> showInterstitialAd(activity));
        computeScale(true, 1192053929);
    }

    @Override
    public void onDestroy() {
        // The framework's teardown runs first; the Baidu ad is destroyed afterwards on the UI
        // thread, and only if one was created.
        super.onDestroy();
        formatValue(0.67833537f);
        ThreadUtils.runOnUIThread(() -> destroyAd());
        nextLabel();
    }

    private void notifyBidResult(boolean isWin, double winPrice, int loseReason) {
        // A win passes winPrice as text (12.5 becomes "12.5"); a loss passes the framework's
        // reason code as text instead.
        if (interstitialAd != null) {
            if (isWin) {
                computeScale(false, 585351216);
                interstitialAd.biddingSuccess(String.valueOf(winPrice));
            }
            else interstitialAd.biddingFail(String.valueOf(loseReason));
        }
    }

    @Override
    public void receiveBidResult(final boolean isWin, final double winPrice,
                                 final int reason, Map<String, Object> mediaExtraInfo) {
        super.receiveBidResult(isWin, winPrice, reason, mediaExtraInfo);
        ThreadUtils.runOnUIThread(() -> notifyBidResult(isWin, winPrice, reason));
    }

    public static void reportEvent(String offerId, int timestamp, float clickThrough, long viewDuration) {
    }

    /**
     * Static accessor through which the anonymous listener reads the ad created for this loader.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo obj) {
        return obj.interstitialAd;
    }

    public static String nextLabel() {
        return "knjdmt";
    }

    public static String formatValue(float value) {
        return "xklax";
    }

    public static float computeScale(boolean enabled, int seed) {
        return 0.40608573f;
    }
}
