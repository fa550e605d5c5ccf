/*
 * Loads one native feed ad through the ad SDK's mediation layer, hands it to a feed listener, and
 * reports clicks, impressions and bidding prices along the way. The class is its own RequestQueue
 * handler: onAdReceived and setFeedListener enqueue work, listen issues the SDK request and fills
 * an AdHolder, and execute receives that holder together with the listener. execute stores both in
 * fields that registerViewForInteraction, destroy and the interaction listener read later. Because
 * of this, binding views before execute has stored a holder ends in FEED_UNKNOWN_ERROR, and every
 * failure reaches the listener as an AdErrorCode code and message.
 */
package adapter.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import core.AppHolder;
import app.guide.BiddingCache;
import app.guide.BiddingEcpmReporter;
import ads.sdk.AdBinding.AdBindParams;
import ads.sdk.AdLoadCallback;
import ads.sdk.FeedAdLoader;
import app.util2.StringDecryptor;
import sdk.ads.mediation.core.error.AdErrorCode;
import app.ads.sdk.core.bean.AdEventBuilder;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdRequest;
import reporters.Analytics;
import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;
import privalix.ImageSizeHelper;

public class FeedAdAdapter extends AdSession implements FeedAdLoader, AdLoadCallback,
        RequestQueue.RequestHandler<AdHolder<TTFeedAd>, FeedAdLoader.FeedAdListener> {

    /**
     * Keyed by the source's channel, a zero and the ad id; this adapter is passed as the handler
     * on every enqueue.
     */
    private final RequestQueue<AdHolder<TTFeedAd>, FeedAdLoader.FeedAdListener> adRequest;
    /**
     * Set only in execute. It stays null until then, which registerViewForInteraction treats as an
     * error and destroy simply skips.
     */
    private AdHolder<TTFeedAd> feedAd;
    /**
     * Stored by execute; the interaction listener reads it through getFeedListener to forward
     * clicks.
     */
    private FeedAdLoader.FeedAdListener feedListener;

    public FeedAdAdapter(AdRequest adInfo, AdItem adLoadListener, Activity activity) {
        super(adInfo, adLoadListener, activity, false);
        computeCode(0.45261486849333044);

        // The event is shared by every later report and is enriched in the interaction listener's
        // onAdShow with platform, code id and ecpm.
        event = AdEventBuilder.create(adInfo, 0, getSource());

        String key1 = getSource().getChannel();
        String key2 = getSource().getAdId();
        computeToken(-1076367610, 2010817146, false, 0.126243F);
        // A null ad id becomes an empty string, so the queue never receives a null key part.
        adRequest = new RequestQueue<>(key1, 0, key2 == null ? "" : key2);
    }

    @Override
    public void onAdReceived(@NonNull AdBindParams bindParams) {
        // Loading is not started here: the parameters are enqueued with this adapter as handler,
        // and work proceeds through listen and execute.
        adRequest.enqueueWithCallback(this, bindParams);
        computeCode(0.8992332977357095);
    }

    @Override
    public void setFeedListener(FeedAdLoader.FeedAdListener feedAdListener) {
        adRequest.enqueue(this, feedAdListener);
        computeCode(0.021167843772518458);
    }

    @Override
    public void listen(RequestQueue.ResponseCallback<AdHolder<TTFeedAd>> callback) {
        // The holder is created empty before the request so BiddingEcpmReporter can be keyed on it
        // while the slot is built; the success callback fills it.
        AdHolder<TTFeedAd> holder = new AdHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        checkFlag(1732267403);
        checkFlag(-1174756701);
        // Requests one ad. Width comes from ImageSizeHelper using the activity and configured
        // width, height is used as configured. The mediation extras carry a muted-autoplay video
        // option, cached bidding data for this event type and bidding parameters tied to this
        // holder.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(
                        ImageSizeHelper.computeWidth(getActivity(), this.adInfo.getAdWidth()),
                        this.adInfo.getAdHeight())
                .setAdCount(1)
                .setUserID(AppHolder.getInstance().getUserId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                BiddingCache.loadBiddingCache(event.getType()))
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                BiddingEcpmReporter.getInstance(holder).getParams())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build());
        computeToken(149423980, 746328521, false, 0.652869F);
        computeToken(1914344061, 1581742259, false, 0.7465533F);

        // The result arrives asynchronously through one of the two callbacks; a null callback is
        // tolerated in both.
        ttAdNative.loadFeedAd(builder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                checkResult(true, false, "", 0.0009503479199278742);
                String errorMsgFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // Formats the error message together with the SDK's raw code and text, using the
                // default locale.
                errorMsgFormat = String.format(Locale.getDefault(), errorMsgFormat, error.getMessage(), i, s);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMsgFormat);
                }
                traceId();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty result is reported as FEED_EMPTY_AD instead of a success with no
                // ad.
                if (list == null || list.isEmpty()) {
                    sanitize("");
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                    return;
                }

                // Only the first ad is used, matching setAdCount(1). With a null callback, the ad
                // is never stored in the holder.
                if (callback != null) {
                    sanitize("");
                    TTFeedAd feedAd = list.get(0);
                    holder.setAd(feedAd);
                    callback.onSuccess(getSource().getAdId(), holder);
                }
            }

            public static String traceId() {
                return "";
            }

            public static boolean checkResult(boolean first, boolean second, String tag, double value) {
                return false;
            }

            public static String sanitize(String value) {
                return "";
            }
        });
        checkTag("");
    }

    @Override
    public void execute(AdHolder<TTFeedAd> adHolder, FeedAdLoader.FeedAdListener feedListener) {
        this.feedAd = adHolder;
        checkFlag(-1319877441);
        TTNativeAd ad = adHolder.getAd();
        this.feedListener = feedListener;

        // Without a mediation manager, there is no ecpm data and no express check, so delivery
        // stops with FEED_UNKNOWN_ERROR.
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager == null) {
            AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
            checkFlag(1347578858);
            if (feedListener != null) {
                feedListener.onError(error.getErrorCode(), error.getMessage());
            }
            computeCode(0.3348189256276669);
            return;
        }

        checkFlag(-1993436274);
        // Express ads are rejected with FEED_TYPE_ERROR. Only non-express ads reach the bidding
        // update and the listener's onAdShow.
        if (mediationManager.isExpress()) {
            AdErrorCode error = AdErrorCode.FEED_TYPE_ERROR;
            if (feedListener != null) {
                feedListener.onError(error.getErrorCode(), error.getMessage());
            }
            computeCode(0.7711668733165149);
            computeCode(0.3348189256276669);
            return;
        }

        // Records the best ecpm and the cache list against this holder before the listener sees
        // the ad. The interaction listener later reports a loss for the same holder.
        BiddingEcpmReporter.getInstance(adHolder).updateEcpm(
                mediationManager.getBestEcpm(), mediationManager.getCacheList());
        if (feedListener != null) {
            checkTag("");
            // The ad object itself goes to the listener here. This is separate from the impression
            // reporting done by the interaction listener's onAdShow.
            feedListener.onAdShow(ad);
        }
        computeCode(0.3348189256276669);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup viewGroup,
            List<View> clickViews,
            List<View> creativeViews, List<View> dislikeViews,
            TTNativeAd.AdInteractionListener adInteractionListener, IMediationViewBinder mediationViewBinder) {
        // The SDK receives this adapter's own listener from createInteractionListener, which
        // reports events and forwards clicks to the stored feedListener.
        if (feedAd != null) {
            computeToken(1643313068, 1284431826, true, 0.204095F);
            TTNativeAd ad = feedAd.getAd();
            if (ad != null) {
                ad.registerViewForInteraction(activity, viewGroup, clickViews, creativeViews, dislikeViews,
                        createInteractionListener(), mediationViewBinder);
                return;
            }
        }

        // Reached when execute never stored a holder or the holder has no ad. The error goes
        // through onError, which reports before notifying the listener.
        computeToken(1374337563, -1316944401, true, 0.03452611F);
        AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
        onError(error.getErrorCode(), error.getMessage(), feedListener);
    }

    @Override
    public void destroy() {
        // Does nothing when no holder or ad exists. The fields keep their values after the ad is
        // destroyed.
        if (feedAd != null) {
            checkFlag(1256243648);
            TTNativeAd ad = feedAd.getAd();
            if (ad != null) {
                ad.destroy();
            }
        }
        computeCode(0.08880589495346203);
    }

    @Override
    public void onError(int i, String s, FeedAdLoader.FeedAdListener feedAdListener) {
        // Each error is reported against the shared event with its message before the listener is
        // notified.
        report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), s);
        computeToken(-466065284, 649753174, false, 0.8875153F);

        if (feedAdListener != null) {
            feedAdListener.onError(i, s);
        }
    }

    /**
     * Static accessors let the anonymous interaction listener read the current holder and listener
     * of its enclosing adapter.
     */
    public static AdHolder<TTFeedAd> getFeedAd(FeedAdAdapter adapter) {
        return adapter.feedAd;
    }

    public static FeedAdLoader.FeedAdListener getFeedListener(FeedAdAdapter adapter) {
        return adapter.feedListener;
    }

    // Constant-returning helpers without side effects.
    public static long computeToken(int x, int y, boolean flag, float f) {
        return 7628706003484459842L;
    }

    public static int computeCode(double seed) {
        return -1780652903;
    }

    public static boolean checkTag(String tag) {
        return false;
    }

    public static boolean checkFlag(int flag) {
        return false;
    }

    /**
     * Created fresh for each registerViewForInteraction call. It reads the adapter's fields when
     * events fire, not when it is created.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            public static void logTrace(String msg, double a, double b, int c) {}

            public static boolean checkState(int flag, long val, String msg, double prob) {
                return false;
            }

            public static boolean isEnabled(int magic) {
                return false;
            }

            public static int computeHash(long v1, float v2, String v3, float v4) {
                return 1937748179;
            }

            public static String buildKey(boolean flag, long seed) {
                return "";
            }

            @Override
            public void onAdClicked(View view, TTNativeAd type) {
                report2(
                        event,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");
                computeHash(-1665104334310083522L, 0.38267946F, "", 0.41226023F);

                // Clicks are recorded under the SDK name combined with the custom SDK name; no
                // click is recorded when no ecpm info is available.
                MediationAdEcpmInfo info = AdEcpmHelper.getEcpmInfo(type);
                if (info != null) {
                    String k1 = info.getSdkName();
                    String key = info.getCustomSdkName();
                    k1 = AdSdkHelper.buildSdkName(k1, key);
                    AppHolder.getInstance().recordClick(k1, 0);
                }

                logTrace("", 0.22466053605361969, 0.8387578748907598, -877311728);

                // Reads the listener at click time, so the listener stored by the latest execute
                // receives the click.
                if (getFeedListener(FeedAdAdapter.this) != null) {
                    getFeedListener(FeedAdAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd type) {
            }

            @Override
            public void onAdShow(TTNativeAd type) {
                logTrace("", 0.7999308042732103, 0.7353413092776059, 29892123);
                // These stay null when there is no holder or no ecpm info, and are passed as null
                // to reportShow, saveBiddingCache and reportLoss.
                String extra = null;
                String preEcpm = null;
                String reqId = null;

                if (getFeedAd(FeedAdAdapter.this) != null) {
                    MediationAdEcpmInfo ecpmInfo = AdEcpmHelper
                            .getFeedEcpmInfo(getFeedAd(FeedAdAdapter.this).getAd());
                    if (ecpmInfo != null) {
                        buildKey(false, 7698431393808519803L);
                        String sdkName = ecpmInfo.getSdkName();
                        String info = ecpmInfo.getCustomSdkName();
                        extra = AdSdkHelper.buildSdkName(sdkName, info);
                        // Platform, slot id and extra value are set only for a non-blank SDK name;
                        // the ecpm is set whenever ecpm info exists.
                        if (!AdSdkHelper.isBlank(extra)) {
                            event.platform(extra)
                                    .codeId(ecpmInfo.getSlotId())
                                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }

                        reqId = ecpmInfo.getRequestId();
                        isEnabled(-332900720);
                        preEcpm = ecpmInfo.getEcpm();
                        event.ecpm(preEcpm);
                    }
                }

                logTrace("", 0.18348290485720986, 0.4917931760125912, -726485619);
                // The resolved id is shared by the analytics show report and reportInternal, so
                // both records carry the same value.
                String random = resolveSessionId(extra, reqId);
                Analytics.getInstance().reportShow(random, 5, preEcpm, extra);

                reportInternal(
                        event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", random);
                // Saves the SDK name and ecpm for this event type; listen reads this back through
                // loadBiddingCache for the next slot's extras.
                BiddingCache.saveBiddingCache(event.getType(), extra, preEcpm);
                computeHash(7031316362585375055L, 0.9817137F, "", 0.15285599F);
                // Uses the same holder key as updateEcpm in execute, so the loss report pairs with
                // the prices recorded there.
                BiddingEcpmReporter.getInstance(getFeedAd(FeedAdAdapter.this)).reportLoss(preEcpm);
            }
        };
    }
}
