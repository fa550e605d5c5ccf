package ads.sdk;

import android.app.Activity;

import ads.core.api.ad.config.AdSlot;

/**
 * 广告实例工厂接口，声明各类广告实例的创建方法
 */
public interface AdFactory {

    SplashAd createSplashAd(AdSlot request, Activity activity);

    InteractionAdLoader createFeedAd(AdSlot request, Activity activity);

    BannerAdApi createFullScreenAd(AdSlot request, Activity activity);

    ChannelHandler createInterstitialAd(AdSlot request, Activity activity);

    RewardAd createRewardAdLoader(AdSlot request, Activity activity);

    FeedAdLoader createDownloadAd(AdSlot request, Activity activity);

    ChannelHandler createVideoAd(AdSlot request, Activity activity);

    InteractionAdLoader createDrawAd(AdSlot request, Activity activity);

    RewardAd createRewardVideoAd(AdSlot request, Activity activity);

    SingleAd createNativeAd(AdSlot request, Activity activity);

    SingleAd createNativeExpressAd(AdSlot request, Activity activity);

    AdRequester createAppWallAd(Activity activity, String param1, String param2);

    AdBidder createIconAd(Activity activity);

    PrefUtil createSplashVideoAd(AdSlot request, Activity activity);

    PrefUtil createBidAd(AdSlot request, String bidType, Activity activity);

    void openAdPage(Activity activity, String url, BundleNullable bundle);

}
