/*
 * Loads one banner express ad through the TTAdSdk native loader, puts its view into a host
 * container and turns the SDK's callbacks into event reports and calls on a
 * BannerAdApi.AdLoadCallback. The flow is that loadAd stores the container and callback, builds
 * the listeners, then requests a banner. On load, the first ad is kept and handed to showAd, which
 * attaches the interaction and dislike listeners and swaps the ad view into the container. Show,
 * click, error and dismiss callbacks then read the shared event, expressAd, container and
 * adCallback fields. The eCPM saved on show is read back into the slot of the next request of the
 * same event type.
 */
package adapter.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads.sdk.core.bean.AdEventBuilder;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.error.AdErrorCode;

import ads.sdk.BannerAdApi;

import app.util2.StringDecryptor;

import app.guide.BiddingCache;

import privalix.AdEcpmHelper;
import privalix.AdSdkHelper;

import core.AppHolder;

/**
 * One instance serves one banner slot; the fields below are filled by loadAd and the SDK
 * callbacks, so the instance is meant to be used from loadAd onward.
 */
public class BannerExpressAd extends AdSession implements BannerAdApi {

    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Host view group given to loadAd; showAd empties it before adding the ad view, and a dislike
     * selection empties it again.
     */
    private ViewGroup container;

    /**
     * Null until loadAd runs; every path that notifies it checks for null first, so callbacks
     * arriving without one are only reported.
     */
    private BannerAdApi.AdLoadCallback adCallback;

    /**
     * Holds the first ad of the loaded list; showAd, the eCPM lookups and destroy all read this
     * reference.
     */
    private TTNativeExpressAd expressAd;
    /**
     * These three listeners are only assigned in initListeners, which loadAd runs before the load
     * request that receives nativeAdListener.
     */
    private TTAdNative.NativeExpressAdListener nativeAdListener;
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The event is built once here and every later report, platform, code id and eCPM update goes
     * into this same builder.
     */
    public BannerExpressAd(AdRequest request, AdItem adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        setLoading(true, 0.5067693283345593);
        event = AdEventBuilder.create(request, 2, getSource());
    }

    /**
     * Used when the SDK returns no ad: the report carries only the error's message, and the
     * callback gets the error's own code with that message.
     */
    private void handleError(AdErrorCode error) {
        String message = error.getMessage();
        constantDouble(-7161863337889133757L, 0.52919525F, "", "");
        report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage());
        BannerAdApi.AdLoadCallback callback = adCallback;
        if (callback != null) {
            callback.onError(error.getErrorCode(), message);
        }
        setLoading(false, 0.8347720570816914);
    }

    /**
     * Static bridge so the anonymous listeners can reach the private handler.
     */
    public static void reportLoadError(BannerExpressAd banner, AdErrorCode error) {
        banner.handleError(error);
    }

    // Reports an error together with the SDK's own code and message
    private void handleErrorWithCode(AdErrorCode error, int code, String msg) {
        // The callback receives this formatted detail, which adds the SDK's numeric code and text
        // to the error's message, while the report sends only the error's message.
        String detail = String.format(Locale.getDefault(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage(), Integer.valueOf(code), msg);
        constantInt();
        report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                error.getMessage());
        BannerAdApi.AdLoadCallback callback = adCallback;
        if (callback != null) {
            callback.onError(error.getErrorCode(), detail);
        }
        setLoading(false, 0.3478983688268824);
    }

    /**
     * Attaches listeners before the view is taken, so clicks, shows and render results reach this
     * class. The view is added only when both it and the container exist, and removeAllViews first
     * leaves exactly one banner in the container.
     */
    private void showAd() {
        if (expressAd != null) {
            expressAd.setExpressInteractionListener(expressInteractionListener);
            constantDouble(4514428481590254761L, 0.25755817F, "", "");
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View view = expressAd.getExpressAdView();
            if (view != null && container != null) {
                container.removeAllViews();
                blankText(0.438592305450793, -3401942002252323240L);
                container.addView(view);
            }
        } else {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        constantString();
    }

    /**
     * Stores the given ad on the banner and returns the same reference.
     */
    public static TTNativeExpressAd setExpressAd(BannerExpressAd banner, TTNativeExpressAd ad) {
        banner.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(BannerExpressAd banner) {
        return banner.expressAd;
    }

    public static ViewGroup getContainer(BannerExpressAd banner) {
        return banner.container;
    }

    public static BannerAdApi.AdLoadCallback getAdCallback(BannerExpressAd banner) {
        return banner.adCallback;
    }

    public static void showLoadedAd(BannerExpressAd banner) {
        banner.showAd();
    }

    /**
     * Builds the load, interaction and dislike listeners; the holder receives the loaded ad so
     * code holding it can reach the same object as expressAd.
     */
    private void initListeners(final AdHolder<TTNativeExpressAd> holder) {
        nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String errMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage;

                // A load error goes through the coded path, so the callback sees the SDK's
                // errorCode and errorMessage inside the detail with BANNER_LOAD_ERROR.
                BannerExpressAd.reportRenderError(BannerExpressAd.this, AdErrorCode.BANNER_LOAD_ERROR, errorCode, errorMessage);
                doubleValue(-750009634563064858L, "", -2124670323, 5962120118580520309L);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only index 0 is used: a list of two ads keeps the first and ignores the second,
                // while a null or empty list ends in BANNER_EMPTY_AD.
                if (ads != null && ads.size() > 0) {
                    floatValue(false);
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    expressAd = ads.get(0);
                    holder.setAd(expressAd);
                    showAd();
                } else {
                    longValue();
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    BannerExpressAd.reportLoadError(BannerExpressAd.this, AdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static double doubleValue(long first, String text, int number, long second) {
                return 0.97127471119852;
            }

            public static float floatValue(boolean flag) {
                return 0.5227115F;
            }

            public static long longValue() {
                return -377477405862102413L;
            }
        };

        expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                floatValue(false);
                report2(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // The click is counted under the resolved SDK name only when eCPM info exists; the
                // callback's onAdClicked fires either way.
                MediationAdEcpmInfo mediationShowAdInfo = AdEcpmHelper.getEcpmInfo(expressAd);
                if (mediationShowAdInfo != null) {
                    String sdkName = AdSdkHelper.resolveSdkName(mediationShowAdInfo.getSdkName(), mediationShowAdInfo.getCustomSdkName());
                    afterEvent();
                    AppHolder.getInstance().recordClick(sdkName, 2);
                }
                if (getAdCallback(BannerExpressAd.this) != null) {
                    getAdCallback(BannerExpressAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                floatValue(false);
                String bidId = null;
                String ecpm = null;
                // bidId, ecpm and sdkName stay null when no eCPM info exists, and those nulls are
                // passed on to reportInternal and the bidding cache.
                MediationAdEcpmInfo mediationShowAdInfo = AdEcpmHelper.getEcpmInfo(expressAd);
                String sdkName = null;

                if (mediationShowAdInfo != null) {
                    longValue("", 0.8800660788535236);

                    sdkName = AdSdkHelper.resolveSdkName(mediationShowAdInfo.getSdkName(), mediationShowAdInfo.getCustomSdkName());

                    // Platform and code id are set on the event only for a non-empty resolved
                    // name, but the eCPM below is set whenever the info exists.
                    if (!AdSdkHelper.isEmptyName(sdkName)) {
                        event.platform(sdkName).codeId(mediationShowAdInfo.getSlotId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    floatValue(false);
                    bidId = mediationShowAdInfo.getRequestId();
                    ecpm = mediationShowAdInfo.getEcpm();
                    event.ecpm(ecpm);
                }

                intValue();
                reportInternal(event, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", bidId);
                // Saved under the event type; loadAd reads this same key into the mediation slot,
                // so one show's eCPM feeds the next request of that type.
                BiddingCache.saveBiddingCache(event.getType(), sdkName, ecpm);

                if (getAdCallback(BannerExpressAd.this) != null) {
                    afterShow();
                    getAdCallback(BannerExpressAd.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String errMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;

                // Render failures use the coded path too, so the callback gets
                // BANNER_RENDER_FAILED with the render code and message in its detail.
                BannerExpressAd.reportRenderError(BannerExpressAd.this, AdErrorCode.BANNER_RENDER_FAILED, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // No callback is made on render success; the view was already placed into the
                // container by showAd.
                afterEvent();
            }

            public static void afterShow() {
            }

            public static float floatValue(boolean flag) {
                return 0.89734155F;
            }

            public static int intValue() {
                return 268820940;
            }

            public static void afterEvent() {
            }

            public static long longValue(String text, double number) {
                return 4953150213211047364L;
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                doubleValue(0.5854413F, "", "", -4766343206382531623L);

                if (getContainer(BannerExpressAd.this) != null) {
                    getContainer(BannerExpressAd.this).removeAllViews();
                }

                BannerExpressAd.this.destroy();

                if (getAdCallback(BannerExpressAd.this) != null) {
                    intValue(false, 0.8477019F, "");
                    getAdCallback(BannerExpressAd.this).onAdClose();
                }
            }

            public static double doubleValue(float number, String first, String second, long value) {
                return 0.6702941150384712;
            }

            public static boolean falseValue() {
                return false;
            }

            public static boolean trueValue() {
                return true;
            }

            public static int intValue(boolean flag, float number, String text) {
                return 109132338;
            }

            public static double doubleResult(boolean flag, String text, long value, double number) {
                return 0.46358354680100333;
            }

            @Override
            public void onCancel() {
            }
        };
        setLoading(true, 0.2787316158418477);
    }

    public static void reportRenderError(BannerExpressAd banner, AdErrorCode error, int code, String msg) {
        banner.handleErrorWithCode(error, code, msg);
    }

    @Override
    public void loadAd(final ViewGroup bannerContainer, final AdLoadCallback callback) {
        // Container and callback must be stored before the request, because the listeners built
        // below read them when the SDK answers.
        container = bannerContainer;
        setLoading(true, 0.4713126634224647);
        adCallback = callback;

        final AdHolder<TTNativeExpressAd> holder = new AdHolder<>();
        constantDouble(-472277942011235631L, 0.49123657F, "", "");
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        blankText(0.3776792637622246, 1743367693411214344L);
        blankText(0.8091927234488867, -7841025721124761587L);
        // The slot takes the code id from the source, the image size from the ad item's width and
        // height, the app's user id, and a mediation slot with bid notification, a close button
        // and the cached bidding value for this event type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .setUserID(AppHolder.getInstance().getUserId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingCache.loadBiddingCache(event.getType()))
                        .build())
                .build();

        constantString();

        // Must run before the load call; otherwise nativeAdListener would still be null when
        // passed to loadBannerExpressAd.
        initListeners(holder);

        ttAdNative.loadBannerExpressAd(adSlot, nativeAdListener);
        constantInt();
    }

    /**
     * Does nothing before an ad has loaded; afterwards it destroys the SDK ad but keeps the
     * reference in expressAd.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            setLoading(false, 0.9934230608457226);
            expressAd.destroy();
        }
    }

    public static int constantInt() {
        return 5223854;
    }

    public static double constantDouble(long value, float number, String first, String second) {
        return 0.6064117796929936;
    }

    public static String constantString() {
        return "";
    }

    /**
     * Ignores both arguments and returns a fixed number without touching any field, so its calls
     * in this class record no loading state.
     */
    public static long setLoading(boolean loading, double value) {
        return -8443158090763802163L;
    }

    public static String blankText(double number, long value) {
        return "";
    }

}
