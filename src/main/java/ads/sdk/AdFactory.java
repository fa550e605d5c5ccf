/*
 * Declares how ad objects of each kind are created from an AdRequest and an Activity.
 * Implementations supply only the abstract creators, such as splash, feed, full-screen,
 * interstitial, video, draw, native, reward, app-wall, icon and bid. The default methods are
 * alternative names that forward to one of those creators, so several caller-facing names can
 * share one implementation. Overriding an abstract creator therefore changes every alias that
 * forwards to it. openAdPage is the one member that builds nothing; it hands a URL and a
 * VideoAdListener to the implementation.
 */
package ads.sdk;

import android.app.Activity;

import app.ads.sdk.core.bean.AdRequest;

/**
 * 广告实例工厂接口，声明各类广告实例的创建方法
 */
public interface AdFactory {

    SplashAd createSplashAd(AdRequest request, Activity activity);

    InteractionAdLoader createFeedAd(AdRequest request, Activity activity);

    BannerAdApi createFullScreenAd(AdRequest request, Activity activity);

    ChannelHandler createInterstitialAd(AdRequest request, Activity activity);

    RewardAd createRewardAdLoader(AdRequest request, Activity activity);

    FeedAdLoader createDownloadAd(AdRequest request, Activity activity);

    ChannelHandler createVideoAd(AdRequest request, Activity activity);

    InteractionAdLoader createDrawAd(AdRequest request, Activity activity);

    RewardAd createRewardVideoAd(AdRequest request, Activity activity);

    SingleAd createNativeAd(AdRequest request, Activity activity);

    SingleAd createNativeExpressAd(AdRequest request, Activity activity);

    AdRequester createAppWallAd(Activity activity, String param1, String param2);

    AdBidder createIconAd(Activity activity);

    PrefUtil createSplashVideoAd(AdRequest request, Activity activity);

    PrefUtil createBidAd(AdRequest request, String bidType, Activity activity);

    void openAdPage(Activity activity, String url, VideoAdListener listener);

    // Names the callers use for the methods above.

    default BannerAdApi createBannerAd(AdRequest request, Activity activity) {
        // The banner name maps to the full-screen creator, which is why both return BannerAdApi.
        return createFullScreenAd(request, activity);
    }

    /**
     * The two codes are passed on in order as param1 and param2 of createAppWallAd.
     */
    default AdRequester createRequester(Activity activity, String firstAdCode, String secondAdCode) {
        return createAppWallAd(activity, firstAdCode, secondAdCode);
    }

    default AdBidder getBidder(Activity activity) {
        return createIconAd(activity);
    }

    /**
     * createInterstitial and loadAd both reach createInterstitialAd, so they always return the
     * same kind of ChannelHandler.
     */
    default ChannelHandler createInterstitial(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    /**
     * The preloaded variant goes to createVideoAd rather than createInterstitialAd, so an
     * implementation can return a different ChannelHandler for it.
     */
    default ChannelHandler createPreloadedInterstitial(AdRequest request, Activity activity) {
        return createVideoAd(request, activity);
    }

    default ChannelHandler loadAd(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    /**
     * createReward and createRewardAd both use createRewardVideoAd, while createPreloadedReward
     * below uses createRewardAdLoader.
     */
    default RewardAd createReward(AdRequest request, Activity activity) {
        return createRewardVideoAd(request, activity);
    }

    default RewardAd createRewardAd(AdRequest request, Activity activity) {
        return createRewardVideoAd(request, activity);
    }

    default RewardAd createPreloadedReward(AdRequest request, Activity activity) {
        return createRewardAdLoader(request, activity);
    }

    /**
     * createSingle and createSingleAd go to createNativeAd; createPreloadedSingle and
     * createSingleAdForRequest go to createNativeExpressAd.
     */
    default SingleAd createSingle(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default SingleAd createSingleAd(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    default SingleAd createPreloadedSingle(AdRequest request, Activity activity) {
        return createNativeExpressAd(request, activity);
    }

    default SingleAd createSingleAdForRequest(AdRequest request, Activity activity) {
        return createNativeExpressAd(request, activity);
    }

    default SplashAd createSplash(AdRequest request, Activity activity) {
        return createSplashAd(request, activity);
    }

    /**
     * Both splash loaders return PrefUtil. The typed variant passes its type string through as the
     * bidType of createBidAd.
     */
    default PrefUtil loadSplash(AdRequest request, Activity activity) {
        return createSplashVideoAd(request, activity);
    }

    default PrefUtil loadSplashWithType(AdRequest request, String type, Activity activity) {
        return createBidAd(request, type, activity);
    }

    /**
     * loadInteraction and createInteractionLoader use createFeedAd, while the fallback loader
     * below uses createDrawAd instead.
     */
    default InteractionAdLoader loadInteraction(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    default InteractionAdLoader createInteractionLoader(AdRequest request, Activity activity) {
        return createFeedAd(request, activity);
    }

    default InteractionAdLoader createFallbackInteractionLoader(AdRequest request, Activity activity) {
        return createDrawAd(request, activity);
    }

}
