/*
 * Loads a Pangle full-screen video through the mediation layer and shows it behind the SplashAd
 * interface. show and onAdReceived pass work to a RequestQueue. As the queue's handler, this class
 * uses listen to load an ad into a fresh AdHolder and report it through a ResponseCallback, and
 * execute to attach interaction callbacks to a loaded holder and show it. The show, close, click
 * and skip callbacks go to private handlers. These resolve the best eCPM, report to Analytics,
 * BiddingEcpmReporter and BiddingCache, and then notify the SplashAdListener. The event builder,
 * the inherited adController and the loader are the state these paths share.
 */
package adapter.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.sdk.AdBinding;
import app.guide.BiddingCache;
import app.guide.BiddingEcpmReporter;
import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;
import reporters.Analytics;
import ads.sdk.AdLoadCallback;
import ads.sdk.SplashAd;
import app.util2.StringDecryptor;

import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdEventBuilder;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.error.AdErrorCode;

public class PangleFullScreenAd extends AdSession implements SplashAd, AdLoadCallback,
        RequestQueue.RequestHandler<AdHolder<TTFullScreenVideoAd>, SplashAd.SplashAdListener> {

    /**
     * Queue built once in the constructor from the placement, slot type and bid id. show,
     * onAdReceived and the bid-id handling all go through it.
     */
    private final RequestQueue<AdHolder<TTFullScreenVideoAd>, SplashAdListener> loader;

    /**
     * The event builder must exist before any handler runs, because handleShow, handleClick,
     * onError and listen all read or extend it.
     */
    public PangleFullScreenAd(AdRequest adInfo, AdItem adSource, Activity context, boolean isAppOpen) {
        super(adInfo, adSource, context, isAppOpen);
        describeFlag(  false);
        event = AdEventBuilder.create(adInfo, getSlotType(), getSource());
        String placement = getSource().getChannel();
        String bidId = getSource().getAdId();
        recordStage("", "", "", "");
        // A missing ad id becomes an empty string before it is passed to the queue, so the queue
        // always gets a non-null bid id.
        if (bidId == null) {
            bidId = "";
        }
        loader = new RequestQueue<>(
                placement,
                getSlotType(),
                bidId);
    }


    /**
     * Runs from onAdShow. It releases any adController first, then fills the event from the best
     * eCPM info. It reports the show to Analytics and the listener, a loss to BiddingEcpmReporter,
     * and an internal report. Last, it saves the bidding cache. With no eCPM info, sdkName, slotId
     * and ecpm all stay null and are passed on as null.
     */
    private void handleShow(AdHolder<TTFullScreenVideoAd> adHolder, SplashAdListener listener) {
        TTFullScreenVideoAd ad = adHolder.getAd();
        markState(true, -322632008);
        cancelPending();

        MediationAdEcpmInfo bestEcpm = AdEcpmHelper.resolveEcpmInfo(ad);
        markState(false, 1111107421);
        String slotId = null;
        String sdkName = null;
        String ecpm = null;
        if (bestEcpm != null) {
            sdkName = AdSdkHelper.normalizeSdkName(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
            // Platform, code id and extra value are added to the event only when the normalised
            // SDK name is not empty, but the eCPM is recorded either way.
            if (!AdSdkHelper.isEmptySdk(sdkName)) {
                event
                        .platform(sdkName)
                        .codeId(bestEcpm.getSlotId())
                        .extValue(
                                StringDecryptor.decrypt(
                                        new byte[]{}, new byte[]{}));
            }
            trackEvent("", "");
            // This local, despite its name, holds the request id; resolveSessionId combines it
            // with the SDK name.
            slotId = bestEcpm.getRequestId();
            ecpm = bestEcpm.getEcpm();
            event.ecpm(ecpm);
        }
        trackEvent("", "");
        String sessionId = resolveSessionId(sdkName, slotId);
        Analytics.getInstance().reportShow(
                sessionId,
                getAdType(),
                ecpm,
                sdkName);
        trackEvent("", "");
        // The same holder that was passed to updateEcpm in execute is used here to look up the
        // reporter.
        BiddingEcpmReporter.getInstance(adHolder).reportLoss(ecpm);
        if (listener != null) {
            listener.onAdShow(ecpm);
        }

        reportInternal(
                event,
                getPlatformKey(),
                StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}),
                "",
                sessionId);
        trackEvent("", "");
        // listen reads this value back through loadBiddingCache(event.getType()) on the next load,
        // so each shown ad's SDK and eCPM feed the following request.
        BiddingCache.saveBiddingCache(event.getType(), sdkName, ecpm);
    }

    /**
     * Releases the inherited controller when one is set. It is used when a show starts and on
     * every error, so it is a no-op when no controller exists.
     */
    private void cancelPending(){
        if(adController != null){
            recordStage("", "", "", "");
            adController.release();
        }
    }

    private void notifySkip(SplashAdListener listener) {
        if(listener != null){
            markState(true, -1068581100);
            listener.onSkip();
        }
    }

    /**
     * Gives the listener the slot id from the best eCPM info, or null if there is none, and only
     * then destroys the mediation manager. The listener therefore still runs while the ad is
     * intact.
     */
    private void handleClose(TTFullScreenVideoAd ad, SplashAdListener listener) {
        MediationAdEcpmInfo bestEcpm = AdEcpmHelper.resolveEcpmInfo(ad);
        describeFlag(  false);
        String slotId = null;
        if(bestEcpm != null){
            slotId = bestEcpm.getSlotId();
        }

        if (listener != null) {
            trackEvent("", "");
            listener.onAdClose(slotId);
        }
        destroyMediation(ad);
    }

    /**
     * Null-safe for both the ad and its manager. The not-ready branch in listen calls it with an
     * ad that may be null.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            recordStage("", "", "", "");
            MediationFullScreenManager mFullScreenManager = ad.getMediationManager();
            if (mFullScreenManager != null) {
                mFullScreenManager.destroy();
            }
        }
    }


    /**
     * Sends the click report before resolving eCPM info. When no info exists, Analytics and
     * AppHolder get a null SDK name. The listener is notified last.
     */
    private void handleClick(TTFullScreenVideoAd ad, SplashAdListener listener) {
        report2(event, getPlatformKey(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                "");
        trackEvent("", "");

        MediationAdEcpmInfo bestEcpm = AdEcpmHelper.resolveEcpmInfo(ad);
        String slotId = null;
        String sdkName = null;
        if (bestEcpm != null) {
            slotId = bestEcpm.getRequestId();
            sdkName = AdSdkHelper.normalizeSdkName(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
        }
        describeFlag(  true);
        String sessionId = resolveSessionId(sdkName, slotId);
        Analytics.getInstance().reportClick(
                sessionId,
                getAdType(),
                sdkName);
        core.AppHolder.getInstance().recordClick(sdkName, getSlotType());
        if (listener != null) {
            trackEvent("", "");
            listener.onAdClicked();
        }
    }



    /**
     * Starts the timeout before queuing. loadFirst false closes the loader before this request is
     * enqueued; showAd always passes true, so the loader is left open.
     */
    @Override
    public void show(@NonNull SplashAdListener listener, boolean loadFirst) {
        startTimeoutTimer();
        trackEvent("", "");
        if(!loadFirst){
            loader.close();
        }
        recordStage("", "", "", "");
        loader.enqueue(this, listener);
    }
    @Override
    public void onAdReceived(@NonNull AdBinding.AdBindParams params) {
        loader.enqueueWithCallback(this, params);
        markState(true, 938325419);
    }

    @Override
    public void onError(int errCode, String errMsg, SplashAdListener listener) {
        cancelPending();
        describeFlag(  true);
        report2(event, getPlatformKey(), StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}),
                errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
        describeFlag(  true);
    }

    @Override
    public void execute(AdHolder<TTFullScreenVideoAd> holder, SplashAdListener listener) {
        TTFullScreenVideoAd ad = holder.getAd();
        if (ad == null) {
            AdErrorCode errorCode = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            describeFlag(  false);
            onError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }
        describeFlag(  false);
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            BiddingEcpmReporter.getInstance(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        recordStage("", "", "", "");
        // Each callback captures this holder, ad and listener. Show, close, video-bar click and
        // skip go to the private handlers, and video completion is ignored.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                handleShow(holder, listener);
                sampleSeed(0.34358585F, 0.9298917831280005, 5400921158689400304L);
            }

            @Override
            public void onAdClose() {
                handleClose(ad, listener);
                stageCode(1275108834, false);
            }


            @Override
            public void onVideoComplete() {

            }


            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, listener);
                sampleSeed(0.58966345F, 0.5273595404255625, 4419611478899462453L);
            }

            @Override
            public void onSkippedVideo() {
                notifySkip(listener);
                stageCode(2143110625, false);
            }

            // These static helpers inside the callback ignore their arguments and return fixed
            // values.
            public static int stageCode(int code, boolean flag) {
                return -1751144974;
            }

            public static int scaleCode(double value) {
                return -1306977955;
            }

            public static boolean isPending() {
                return false;
            }

            public static long sampleSeed(float ratio, double weight, long seed) {
                return 6181539311968967729L;
            }

        });
        // The ad is shown only after its interaction listener is attached, so the callbacks of
        // this display reach the handlers above.
        ad.showFullScreenVideoAd(getActivity());
        describeFlag(  false);
    }



    /**
     * Decrypts the key afresh on every call. It is passed as the platform key to report2 and
     * reportInternal.
     */
    public String getPlatformKey() {
        return StringDecryptor.decrypt(
                new byte[]{}, new byte[]{});
    }

    /**
     * The fixed ad type is passed to Analytics for shows and clicks.
     */
    public int getAdType() {
        return 4;
    }

    /**
     * The fixed slot type is used by the event builder, the queue, and AppHolder's click record.
     */
    public int getSlotType() {
        return 7;
    }

    @Override
    public void listen(RequestQueue.ResponseCallback<AdHolder<TTFullScreenVideoAd>> callback) {
        // A new holder per load. It stays empty unless the cached callback finds a ready ad.
        AdHolder<TTFullScreenVideoAd> holder = new AdHolder<>();
        trackEvent("", "");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediation = new MediationAdSlot.Builder();
        recordStage("", "", "", "");

        MediationAdSlot.Builder slotBuilder = mediation
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(
                        StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}),
                        BiddingEcpmReporter.getInstance(holder).getParams());

        trackEvent("", "");
        slotBuilder = slotBuilder.setExtraObject(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}),
                BiddingCache.loadBiddingCache(event.getType()));


        // Reward fields are set only when a request exists and its amount is positive. For
        // example, an amount of 0 leaves the slot without a reward name or amount.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        recordStage("", "", "", "");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(slotBuilder.build())
                .setUserID(core.AppHolder.getInstance().getUserId())
                .build();
        trackEvent("", "");
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Builds the error text with the default locale from a decrypted pattern, the
                // load-error message, the SDK code and the SDK message. The caller gets the
                // load-error code rather than the SDK code.
                AdErrorCode errorCode = AdErrorCode.INTERACTION_LOAD_ERROR;
                noteRatio(0.49573565F);
                String formatted = String.format(Locale.getDefault(),
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}),
                        errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), formatted);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }


            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                if (ad != null) {
                    markCached("", false, 5432033769264964529L);
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        if (mediationManager.isReady()) {
                            if (callback != null) {
                                holder.setAd(ad);
                                callback.onSuccess(getSource().getAdId(), holder);
                            }
                            tagResult("");
                            return;
                        }
                    }
                }
                AdErrorCode errorCode = AdErrorCode.INTERACTION_NOT_READY;
                if (callback != null) {
                    mixSeeds(-2165357242752678572L, 4343873593784582708L);
                    callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                }
                destroyMediation(ad);
            }

            public static int markCached(String tag, boolean flag, long seed) {
                return 611899224;
            }

            public static long mixSeeds(long first, long second) {
                return 2706304523814490996L;
            }

            public static boolean checkRange(float ratio, int start, double weight, int end) {
                return false;
            }

            public static int tagResult(String tag) {
                return -1174893589;
            }

            public static void noteRatio(float ratio) {}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
        recordStage("", "", "", "");
    }

    @Override
    public void showAd(@NonNull SplashAdListener listener) {
        show(listener, true);
    }



    /**
     * These static helpers do nothing with their arguments; the calls spread through the class
     * have no effect on the flow.
     */
    public static void trackEvent(String eventName, String location) {}
    public static String describeFlag(boolean flag) { return ""; }
    public static int recordStage(String stage, String detail, String extra, String note) { return 293133271; }
    public static int markState(boolean primary, int extra) { return -1136556815; }

}
