/*
 * Adapts an AnyThink interstitial ad to the app's reward-ad interface by queueing requests through
 * a RequestQueue that calls back into this class. loadAd and showAd start a timeout and enqueue
 * this adapter with the caller's listener. The queue drives listen, which builds and loads a new
 * ATInterstitial and reports success or failure to the queue's callback, and execute, which shows
 * the loaded ad. While the ad is shown, a second SDK listener turns show, click, close and
 * video-error events into analytics reports, updates to the shared event, and calls on the
 * caller's RewardAdListener. The event and adController, inherited from AdSession, are shared by
 * all these paths.
 */
package adapter.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.sdk.AdBinding;
import reporters.Analytics;
import ads.sdk.AdLoadCallback;
import ads.sdk.RewardAd;
import privalix.AdHelpers;
import privalix.AdSelector;
import privalix.AdSdkHelper;
import app.util2.StringDecryptor;

import app.ads.sdk.core.bean.AdEventBuilder;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdRequest;

/**
 * Acts as its own RequestHandler, so the queue loads through listen and displays through execute
 * on this same instance, keyed to an ATInterstitial as the loaded item and a RewardAdListener as
 * the receiver.
 */
public class AnyThinkInterstitialAdapter extends AdSession implements RewardAd, AdLoadCallback, RequestQueue.RequestHandler<ATInterstitial, RewardAd.RewardAdListener> {

    /**
     * Replaced on every listen call. The load listener reads this field rather than a local, so a
     * second listen call before the first load finishes changes which ad the earlier callback
     * checks with isAdReady.
     */
    public ATInterstitial interstitialAd;
    private RequestQueue loader;

    /**
     * The event is built with ad type 5, the same type passed to the queue and later to
     * AdSelector.incrementShowCount, so all three stay on one type.
     */
    public AnyThinkInterstitialAdapter(AdRequest request, AdItem config, Activity activity) {
        super(request, config, activity, true);
        event = AdEventBuilder.create(request, 5, getSource());
        String channel = getSource().getChannel();
        traceLog(3753631958833418094L, "", "", true);
        String placementId = getSource().getAdId();
        // A missing placement id becomes an empty string, so the queue is never built with a null
        // id.
        if (placementId == null) placementId = "";
        loader = new RequestQueue<>(channel, 5, placementId);
    }

    @Override
    public void loadAd(RewardAd.RewardAdListener listener, boolean isShow) {
        // The timeout starts on every call, before the request is queued.
        startTimeoutTimer();
        // For requests that are not a show-only load, the queue is closed before the new request
        // is added. showAd always passes false, so every show goes through this branch.
        if (!isShow) {
            reportStep(350697572);
            loader.close();
        }
        loader.enqueue(this, listener);
        recordStat(true, "", "", 0.2535111249506683);
    }

    @Override
    public void showAd(RewardAd.RewardAdListener listener) {
        // Showing reuses the load path: the queue loads the ad through listen and then displays it
        // through execute.
        loadAd(listener, false);
    }

    @Override
    public void onAdReceived(@NonNull AdBinding.AdBindParams params) {
        // Forwards bind parameters to the queue with this adapter as handler, on a path separate
        // from the listener-based enqueue in loadAd.
        loader.enqueueWithCallback(this, params);
        trackCount(0.09008837F, true, -2047698744);
    }

    @Override
    public void onError(int code, String msg, RewardAd.RewardAdListener listener) {
        // Whatever code is passed in, the listener always gets 12500 with the original message,
        // after the failure is recorded on the event and the controller is released.
        report2(
                event,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                msg
        );
        destroyAd();
        traceLog(-2046841723740256911L, "", "", true);
        if (listener != null) {
            listener.onError(12500, msg);
        }
        traceLog(2837373559116474972L, "", "", true);
    }

    /**
     * Does nothing when there is no adController, so it can be called both before showing and on
     * error paths without a prior check.
     */
    private void destroyAd() {
        if (adController != null) {
            recordStat(false, "", "", 0.8822937456493672);
            adController.release();
        }
    }

    @Override
    public void listen(final RequestQueue.ResponseCallback<ATInterstitial> callback) {
        //加载广告
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        traceLog(-7523436883296458569L, "", "", false);
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A "loaded" event alone does not count as success: the ad must also report
                // isAdReady, or else the queue gets error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    loadTick(0.3462963439635147, 0.07232505F);
                    if (callback != null) {
                        callback.onSuccess(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        loadTick(0.3656926632433639, 0.118329406F);
                        callback.error(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                loadTick(0.3087405276860642, 0.41523975F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // Releases the controller before reporting. The message is formatted from the SDK
                // error code and full error info and sent with code 12300. A null callback means
                // nothing is reported.
                destroyAdOf(AnyThinkInterstitialAdapter.this);
                if (callback != null) {
                    String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    loadTick(0.25945811295718924, 0.72876906F);
                    callback.error(12300, msg);
                }
            }

            // The display events are ignored here because execute swaps in the listener from
            // createListener before showing.
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        recordStat(false, "", "", 0.40974899885274396);
        interstitialAd.load();
    }

    @Override
    public void execute(ATInterstitial interstitial, RewardAd.RewardAdListener listener) {
        destroyAd();
        formatKey(-8276143992122502239L, -9079448030657109491L, -2042696121);
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            reportStep(1294214272);
            onError(12500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * The returned listener is bound to one caller's listener. Every use of that listener is
     * null-checked, so a null listener still lets analytics and event reporting run.
     */
    private ATInterstitialExListener createListener(final RewardAd.RewardAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                shouldRetry(1174320536, -444750210473713767L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Event info is filled before report2, so the click report carries the network's
                // platform and ecpm. The click id comes from the platform, derived from the
                // network firm id, and the SDK show id.
                applyAdInfo(AnyThinkInterstitialAdapter.this, adInfo);
                checkFlag(0.3283803F, 0.07778686408192503);
                report2(event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                delayFor("", "");
                String showId = adInfo.getShowId();
                String platform = AdSdkHelper.platformOf(adInfo.getNetworkFirmId());
                String clickId = resolveSessionId(platform, showId);
                Analytics.getInstance().reportClick(clickId, 1, platform);
                checkFlag(0.5142365F, 0.8504590071391078);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The ecpm is turned into a string once and reused for both the analytics report
                // and the listener price.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                shouldRetry(-161077129, 7521591892405860219L);
                String platform = AdSdkHelper.platformOf(adInfo.getNetworkFirmId());
                applyAdInfo(AnyThinkInterstitialAdapter.this, adInfo);
                String clickId = resolveSessionId(platform, showId);
                Analytics.getInstance().reportShow(clickId, 1, ecpm, platform);
                delayFor("", "");
                reportInternal(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "",
                        clickId
                );

                // Counts the show under ad type 5, the same type used for the event and the queue.
                AdSelector.incrementShowCount(5);
                checkFlag(0.82122827F, 0.9180174354637564);

                if (listener != null) {
                    String price;
                    try {
                        checkFlag(0.8065947F, 0.25522344899672045);
                        // The price sent to the listener is ecpm times 100: an ecpm of "1.25"
                        // parses to 1.25 and gives "125.0". Any parse failure gives "0.0" instead
                        // of throwing.
                        double value = Double.parseDouble(ecpm);
                        price = String.valueOf(value * 100);
                        delayFor("", "");
                    } catch (Exception ignored) {
                        price = String.valueOf(0.0);
                    }
                    listener.onAdShow(price);
                }
                scaleValue("");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // Closing the ad is what triggers onReward, with the placement id, whether or not
                // the video was watched to the end.
                if (listener != null) {
                    checkFlag(0.8419488F, 0.511421860897837);
                    listener.onReward(getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A playback error takes the same path as a failed show, so the controller is
                // released and the listener receives 12500 with the formatted SDK message.
                String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                checkFlag(0.26712537F, 0.5332136758698085);
                AdHelpers.AdLog.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                onError(12500, msg, listener);
                checkFlag(0.04104805F, 0.9477054497107472);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    /**
     * Returns early on null info. Event fields are overwritten only when the event's current
     * platform equals one fixed value. A blank derived platform leaves the existing platform in
     * place, while the code id, ecpm and extra value are always set in that branch.
     */
    private void fillEventInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            traceLog(3261113184225633436L, "", "", true);
            return;
        }
        if (event != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event.getPlatform())) {
            String platform = AdSdkHelper.platformOf(adInfo.getNetworkFirmId());
            reportStep(-1701112010);
            if (!AdSdkHelper.isBlank(platform)) {
                event.platform(platform);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            traceLog(-3278324856171386631L, "", "", true);
            event.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        reportStep(-141961646);
    }

    /**
     * Static entry points take the session explicitly, so the anonymous listeners reach the outer
     * instance's private methods through an argument.
     */
    public static void applyAdInfo(AnyThinkInterstitialAdapter session, ATAdInfo adInfo) {
        session.fillEventInfo(adInfo);
    }

    public static void destroyAdOf(AnyThinkInterstitialAdapter session) {
        session.destroyAd();
    }

    /**
     * These helpers ignore their arguments and return constants, and every call site above
     * discards the result, so the calls do not change any state or control flow.
     */
    public static String formatKey(long key, long value, int id) { return ""; }
    public static int recordStat(boolean z, String ext, String msg, double val) { return 1805959507; }
    private static float delayFor(String log, String meta) { return 0.9596421F; }
    public static int trackCount(float amount, boolean isShow, int code) { return 1347999519; }
    public static String traceLog(long dataKey, String mask, String content, boolean isCritical) { return ""; }
    private static boolean checkFlag(float cpm, double ecpm) { return false; }
    public static float reportStep(int count) { return 0.02709943F; }
    private static boolean shouldRetry(int k, long v) { return false; }
    private static float scaleValue(String s) { return 0.6793096F; }
    private static int loadTick(double d, float f) { return -856871087; }
}
