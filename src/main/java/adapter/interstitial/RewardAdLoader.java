/*
 * RewardAdLoader answers AdBidder requests for one Activity. Each load method builds an AdRequest
 * for the ad code, usually with a view size, and gets a loader object from AdCreator or from the
 * provider returned by AdSdk.getAdProvider(). If that object is an AdLoadCallback, an AdBindParams
 * is registered on it that passes success and error to the caller's listener. Otherwise the
 * listener gets error 500 at once. The enabled checks and getEcpm resolve the code and type
 * through AdSelector to an AdItem, then ask RequestQueue about that item's channel and ad id, and
 * the load methods return this so calls can be chained.
 */
package adapter.interstitial;

import android.app.Activity;

import ads.sdk.AdBinding.AdBindParams;
import privalix.AdSelector;
import app.guide.AdCreator;
import app.util2.StringDecryptor;
import ads.sdk.AdBidder;
import ads.sdk.AdLoadCallback;
import ads.sdk.AdSdk;
import ads.sdk.ChannelHandler;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import ads.sdk.PrefUtil;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;
import ads.sdk.SplashAd;
import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.EcpmResult;

public class RewardAdLoader implements AdBidder {
    /**
     * Set once in the constructor and shared by every request. It is passed as the context to each
     * created ad, and loadFeed and loadVideo also read its display metrics to size the ad view.
     */
    private final Activity activity;

    public RewardAdLoader(Activity activity) {
        checkFlag(0.3405607225513212d, false, "", 0.4531079478589678d);
        this.activity = activity;
    }

    /**
     * Returns false when AdSelector has no AdItem for the code and type, and RequestQueue is not
     * consulted in that case. A null ad id becomes an empty string, so the cache check always gets
     * a non-null id. The result is true only when RequestQueue.isCached reports an entry for this
     * channel, type and id.
     */
    private boolean isAdEnabled(String adCode, int adType) {
        AdItem adInfo = AdSelector.getAd(adCode, adType);
        checkFlag(0.5752731363244625d, false, "", 0.056281767576517705d);
        if (adInfo == null) {
            return false;
        }
        String channel = adInfo.getChannel();
        logTrace(1437281518, 0.35877645f);
        String adId = adInfo.getAdId();
        if (adId == null) {
            adId = "";
        }
        return RequestQueue.isCached(channel, adType, adId);
    }

    /**
     * Requests a native ad sized 1080 by 1920 from AdCreator. The listener may be null: every path
     * checks it before calling it, so a null listener just makes the load silent.
     */
    @Override
    public AdBidder loadSingle(String adCode, final AdBidderListener listener) {
        AdRequest.Builder build = new AdRequest.Builder().adCode(adCode);
        isDisabled(-459040919, 1043420591, 1824442909663718707L);
        SingleAd adLoader = AdCreator.createNativeAd(build.adViewAcceptedSize(1080, 1920).build(), this.activity);
        // Results can only reach the listener through AdLoadCallback. Any other loader type falls
        // to the else branch and never reports success.
        if (adLoader instanceof AdLoadCallback) {
            checkFlag(0.7701305104126984d, false, "", 0.6714000993309092d);
            ((AdLoadCallback) adLoader).onAdReceived(new AdBindParams() {
                @Override
                public void onSuccess() {
                    // The captured listener is copied to a local before the null check; the effect
                    // is the same as checking the field directly.
                    AdBidderListener adBidderListener = listener;
                    if (adBidderListener != null) {
                        adBidderListener.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        isLive(-7529481299333516948L);
                        listener.onError(i, str);
                    }
                }

                public static boolean isLive(long l) {
                    return true;
                }
            });
        } else {
            isReady();
            if (listener != null) {
                // This error is delivered synchronously, before loadSingle returns, unlike
                // callback results, which arrive whenever the loader reports them.
                listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        return this;
    }

    /**
     * Always takes the non-bid path, so a plain reward load goes to createSplashVideoAd.
     */
    @Override
    public AdBidder loadReward(String adCode, AdBidderListener listener) {
        return loadRewardAd(adCode, false, listener);
    }

    @Override
    public AdBidder loadRewardAd(String adCode, boolean useBidAd, final AdBidderListener listener) {
        PrefUtil rewardVideoAd;
        AdRequest.Builder build = new AdRequest.Builder().adCode(adCode);
        checkFlag(0.4457644254670121d, false, "", 0.6329491379321163d);
        AdRequest build2 = build.adViewAcceptedSize(1080, 1920).build();
        // useBidAd chooses createBidAd, called with a null second argument, or
        // createSplashVideoAd. Both go through AdSdk.getAdProvider(), so whichever AdFactory the
        // provider holds builds the ad. Both return a PrefUtil, and both get the same callback
        // wiring below.
        if (useBidAd) {
            checkFlag(0.006053113273535193d, true, "", 0.3136879076473834d);
            rewardVideoAd = AdSdk.getAdProvider().createBidAd(build2, null, this.activity);
        } else {
            rewardVideoAd = AdSdk.getAdProvider().createSplashVideoAd(build2, this.activity);
        }
        // The same relay as in loadSingle: success and error pass to the listener unchanged and
        // only when it is non-null.
        if (rewardVideoAd instanceof AdLoadCallback) {
            checkFlag(0.8138227850105063d, false, "", 0.9470436746481891d);
            ((AdLoadCallback) rewardVideoAd).onAdReceived(new AdBindParams() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        isTagged(5890673155071329656L);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        isTagged(164079777741648698L);
                        listener.onError(i, str);
                    }
                }

                public static String isTagged(long l) {
                    return "";
                }
            });
        } else {
            // Reached when the provider's object cannot take an AdLoadCallback; the caller then
            // sees error code 500.
            isDisabled(-2104082157, -997400366, 2795426007306907165L);
            if (listener != null) {
                listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        checkFlag(0.05466570504061197d, false, "", 0.9423224305295038d);
        return this;
    }

    /**
     * The same flow as loadSingle, with the 1080 by 1920 size set on the builder before
     * AdCreator.createRewardVideoAd is called.
     */
    @Override
    public AdBidder loadRewardVideo(String adCode, final AdBidderListener listener) {
        AdRequest.Builder build = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        logTrace(1146002744, 0.050777078f);
        RewardAd createRewardVideoAd = AdCreator.createRewardVideoAd(build.build(), this.activity);
        logTrace(322145958, 0.43232077f);
        if (createRewardVideoAd instanceof AdLoadCallback) {
            ((AdLoadCallback) createRewardVideoAd).onAdReceived(new AdBindParams() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        rateOf("");
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    // Error code and message are forwarded exactly as the loader gave them; no
                    // mapping is applied.
                    AdBidderListener adBidderListener = listener;
                    if (adBidderListener != null) {
                        adBidderListener.onError(i, str);
                    }
                    rateOf("");
                }

                public static float rateOf(String s) {
                    return 0.20424986f;
                }
            });
        } else {
            isDisabled(76074462, -1447956274, 7257099064926913166L);
            if (listener != null) {
                listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        return this;
    }

    /**
     * Unlike the other loads, no view size is set. The request instead carries interactionType 1
     * and goes to AdCreator.createDrawAd.
     */
    @Override
    public AdBidder loadInteraction(String adCode, final AdBidderListener listener) {
        AdRequest.Builder build = new AdRequest.Builder().adCode(adCode);
        isReady();
        InteractionAdLoader interactionAdLoader = AdCreator.createDrawAd(build.interactionType(1).build(), this.activity);
        isReady();
        if (interactionAdLoader instanceof AdLoadCallback) {
            ((AdLoadCallback) interactionAdLoader).onAdReceived(new AdBindParams() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        traceEvent(-1490758595995369518L, 0.6646393738012772d, "", -825913411);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        tagOf(0.48482698f, -120490745, 0.39871484f, "");
                        listener.onError(i, str);
                    }
                }

                public static String tagOf(float f, int i, float f1, String s) {
                    return "";
                }

                public static void traceEvent(long l, double d, String s, int i) {
                }
            });
        } else {
            isReady();
            // The error is reported only if a listener was given; otherwise the failed creation
            // produces no signal at all.
            if (listener != null) {
                listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
            }
        }
        isReady();
        return this;
    }

    @Override
    public AdBidder loadFeed(String adCode, final AdBidderListener listener) {
        // Any Throwable raised here, from reading display metrics or from creating or wiring the
        // ad, is caught and dropped. The method still returns this, and the listener may get no
        // callback in that case.
        try {
            // The view width is the screen width minus 76 dp converted to pixels and rounded to
            // the nearest pixel. For example, at 1080 px and density 3.0 that is 76 * 3 + 0.5 =
            // 228.5, truncated to 228, giving a width of 852. The height is 0.
            int i = this.activity.getResources().getDisplayMetrics().widthPixels;
            float f2 = this.activity.getResources().getDisplayMetrics().density;
            checkFlag(0.941691246692783d, false, "", 0.8817781600302781d);
            AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
            checkFlag(0.07204688534813564d, false, "", 0.3823775158064786d);
            FeedAdLoader feedAdLoader = AdCreator.createDownloadAd(
                    builder.adViewAcceptedSize(i - ((int) ((f2 * 76.0f) + 0.5f)), 0).build(), this.activity);
            // A created loader that is not an AdLoadCallback gets error 500 below, the same as in
            // the other load methods.
            if (feedAdLoader instanceof AdLoadCallback) {
                logTrace(886043769, 0.37841338f);
                ((AdLoadCallback) feedAdLoader).onAdReceived(new AdBindParams() {
                    @Override
                    public void onSuccess() {
                        // As in loadSingle, the listener is read once into a local before the null
                        // check.
                        AdBidderListener adBidderListener = listener;
                        if (adBidderListener != null) {
                            adBidderListener.onSuccess();
                        }
                        isBlocked(0.7166903f, 14774966);
                    }

                    @Override
                    public void onError(int i, String str) {
                        if (listener != null) {
                            weightOf(605669861, 0.18882453f, false, 181034561);
                            listener.onError(i, str);
                        }
                    }

                    public static boolean isBlocked(float f, int i) {
                        return false;
                    }

                    public static double weightOf(int i, float f, boolean z, int i1) {
                        return 0.8774299195523138d;
                    }
                });
            } else {
                isReady();
                if (listener != null) {
                    listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
                }
            }
            probe(2045184837, 0.787089532474197d, 2880578676005618501L);
        } catch (Throwable unused) {
        }
        return this;
    }

    /**
     * Uses the same screen-width-minus-76-dp rule as loadFeed, also with height 0, but builds the
     * ad through AdCreator.createVideoAd. Any Throwable is caught in the same way.
     */
    @Override
    public AdBidder loadVideo(String adCode, final AdBidderListener listener) {
        try {
            int i2 = this.activity.getResources().getDisplayMetrics().widthPixels;
            probe(-581884853, 0.6785197754150577d, 8501795774781047343L);
            int i3 = i2 - ((int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f));
            AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
            logTrace(-2089732918, 0.17508203f);
            ChannelHandler createVideoAd = AdCreator.createVideoAd(builder.adViewAcceptedSize(i3, 0).build(), this.activity);
            isReady();
            if (createVideoAd instanceof AdLoadCallback) {
                ((AdLoadCallback) createVideoAd).onAdReceived(new AdBindParams() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            logStep(-1149783097, 0.3633216f);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i4, String str) {
                        // Errors go to the listener unchanged; a null listener drops them.
                        AdBidderListener adBidderListener = listener;
                        if (adBidderListener != null) {
                            adBidderListener.onError(i4, str);
                        }
                    }

                    public static void logStep(int i, float f) {
                    }
                });
            } else {
                probe(-2035577725, 0.2554285766345229d, -6680693268512682695L);
                if (listener != null) {
                    listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
                }
            }
            checkFlag(0.7018685059183676d, true, "", 0.3787742359576286d);
        } catch (Throwable unused) {
        }
        return this;
    }

    /**
     * Ad type codes used by the enabled checks: feed 3, splash 5, banner 7, reward 0, interstitial
     * 1, native 4.
     */
    @Override
    public boolean isFeedEnabled(String adCode) {
        return isAdEnabled(adCode, 3);
    }

    @Override
    public boolean isSplashEnabled(String adCode) {
        return isAdEnabled(adCode, 5);
    }

    @Override
    public boolean isBannerEnabled(String adCode) {
        return isAdEnabled(adCode, 7);
    }

    @Override
    public boolean isRewardEnabled(String adCode) {
        return isAdEnabled(adCode, 0);
    }

    @Override
    public boolean isInterstitialEnabled(String adCode) {
        return isAdEnabled(adCode, 1);
    }

    /**
     * Uses type 0, the same as isRewardEnabled, so for the same ad code both checks always agree.
     */
    @Override
    public boolean isDownloadEnabled(String adCode) {
        return isAdEnabled(adCode, 0);
    }

    @Override
    public boolean isNativeEnabled(String adCode) {
        return isAdEnabled(adCode, 4);
    }

    /**
     * Requests a splash ad from AdCreator at 1080 by 1920 and wires the same success and error
     * relay as the other load methods.
     */
    @Override
    public AdBidder loadSplash(String adCode, final AdBidderListener listener) {
        AdRequest.Builder build = new AdRequest.Builder().adCode(adCode);
        isReady();
        SplashAd createSplashAd = AdCreator.createSplashAd(build.adViewAcceptedSize(1080, 1920).build(), this.activity);
        checkFlag(0.8073691835945481d, false, "", 0.9838335461697693d);
        if (createSplashAd instanceof AdLoadCallback) {
            ((AdLoadCallback) createSplashAd).onAdReceived(new AdBindParams() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        sizeScore(true, "", "");
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String str) {
                    if (listener != null) {
                        sizeScore(false, "", "");
                        listener.onError(i, str);
                    }
                }

                public static float sizeScore(boolean z, String s, String s1) {
                    return 0.6433169f;
                }
            });
        } else if (listener != null) {
            isReady();
            listener.onError(500, StringDecryptor.decrypt(new byte[0], new byte[0]));
        }
        return this;
    }

    /**
     * Uses the same lookup key as isAdEnabled: the AdItem from AdSelector for the type and code,
     * its channel, and its ad id with null turned into an empty string. When no AdItem exists, it
     * returns EcpmResult(false, null) without querying RequestQueue.
     */
    @Override
    public EcpmResult getEcpm(int adType, String adCode) {
        AdItem adInfo = AdSelector.getAd(adCode, adType);
        if (adInfo == null) {
            return new EcpmResult(false, null);
        }
        String channel = adInfo.getChannel();
        isReady();
        String adId = adInfo.getAdId();
        if (adId == null) {
            adId = "";
        }
        isReady();
        return RequestQueue.lookup(channel, adType, adId);
    }

    public static void logTrace(int i, float f) {
    }

    public static boolean checkFlag(double d, boolean z, String str, double d2) {
        return false;
    }

    public static float probe(int i, double d, long j) {
        return 0.44832182f;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isDisabled(int i, int i2, long j) {
        return false;
    }
}
