/*
 * Builds one ad object per request. Most factories ask AdSelector for the source of the request's
 * ad code and a type number. They return null when no source comes back, and otherwise wrap the
 * request, source and activity in the matching adapter class. Two factories also branch on the
 * source's channel string. createBidAd can force a channel, and createDrawAd selects its source
 * without the ad code. Several methods only delegate, so they build the same object as their
 * target.
 */
package app.guide;

import android.app.Activity;
import android.text.TextUtils;

import adapter.interstitial.AnyThinkInterstitialAdapter;
import adapter.interstitial.BannerExpressAd;
import adapter.interstitial.CsjSplashAdapter;
import adapter.interstitial.EcpmAdLoader;
import adapter.interstitial.FeedAdAdapter;
import adapter.interstitial.InterstitialAd;
import adapter.interstitial.PangleFullScreenAd;
import adapter.interstitial.RewardAdLoader;
import adapter.interstitial.RewardVideoAd2;
import adapter.interstitial.RewardVideoAdapter2;
import adapter.interstitial.TtFeedAdPresenter;
import adapter.interstitial.VivoRewardAd;
import ads.sdk.AdBidder;
import ads.sdk.AdRequester;
import ads.sdk.BannerAdApi;
import ads.sdk.ChannelHandler;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import ads.sdk.PrefUtil;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;
import ads.sdk.SplashAd;
import app.ads.sdk.core.bean.AdRequest;
import privalix.AdSelector;
import sdk.ads.mediation.core.bean.AdItem;

/**
 * 按广告位选出的广告源创建对应渠道的广告：穿山甲聚合为默认渠道，激励广告可走 AnyThink。
 * 广告类型：0 信息流，1 开屏，2 横幅，3 插屏，4 单个激励视频，5 激励广告，7 全屏视频。
 * Creates the ad of the channel that the ad source picked for a placement: the CSJ mediation is the default channel;
 * reward ads may go to AnyThink, single reward videos to vivo.
 */
public final class AdCreator {

    /**
     * Matched with equals called on the constant, so a source whose channel is null falls through
     * to the default adapter.
     */
    public static final String CHANNEL_ANYTHINK = "anythink";
    public static final String CHANNEL_VIVO = "vivo";

    private AdCreator() {
    }

    /**
     * Ad-code lookups go through here; only createDrawAd and a non-empty channel in createBidAd
     * choose the source another way.
     */
    private static AdItem source(AdRequest request, int type) {
        return AdSelector.getAd(request.getAdCode(), type);
    }

    public static SplashAd createSplashAd(AdRequest request, Activity activity) {
        // Looks up type 7 and wraps it in PangleFullScreenAd; the trailing true is passed to that
        // constructor.
        AdItem source = source(request, 7);
        return source == null ? null : new PangleFullScreenAd(request, source, activity, true);
    }

    public static SingleAd createNativeAd(AdRequest request, Activity activity) {
        // Looks up type 4 and leaves the null check to createSingleAd.
        return createSingleAd(source(request, 4), request, null, activity);
    }

    public static SingleAd createNativeExpressAd(AdRequest request, Activity activity) {
        return createNativeAd(request, activity);
    }

    public static SingleAd createSingleAd(AdItem source, AdRequest request, String type, Activity activity) {
        if (source == null) {
            return null;
        }
        // A source on the CHANNEL_VIVO channel gets VivoRewardAd; any other channel, null
        // included, gets RewardVideoAdapter2.
        if (CHANNEL_VIVO.equals(source.getChannel())) {
            return new VivoRewardAd(request, source, activity);
        }
        return new RewardVideoAdapter2(request, source, activity);
    }

    public static BannerAdApi createFullScreenAd(AdRequest request, Activity activity) {
        // Selects type 2 and returns a BannerExpressAd, as does nothing else in this class.
        AdItem source = source(request, 2);
        return source == null ? null : new BannerExpressAd(request, source, activity);
    }

    public static ChannelHandler createInterstitialAd(AdRequest request, Activity activity) {
        // Type 0 backs both this presenter and createDownloadAd's FeedAdAdapter, so the same
        // source can be wrapped two ways.
        AdItem source = source(request, 0);
        return source == null ? null : new TtFeedAdPresenter(request, source, activity);
    }

    public static ChannelHandler createVideoAd(AdRequest request, Activity activity) {
        return createInterstitialAd(request, activity);
    }

    public static FeedAdLoader createDownloadAd(AdRequest request, Activity activity) {
        AdItem source = source(request, 0);
        return source == null ? null : new FeedAdAdapter(request, source, activity);
    }

    public static InteractionAdLoader createFeedAd(AdRequest request, Activity activity) {
        // Wraps a type 3 source in InterstitialAd; createDrawAd builds the same class from a
        // source chosen differently.
        AdItem source = source(request, 3);
        return source == null ? null : new InterstitialAd(request, source, activity);
    }

    /** 按全局渠道切换重新选源，供首选插屏失败后使用 */
    public static InteractionAdLoader createDrawAd(AdRequest request, Activity activity) {
        // The ad code is not consulted here; the request only goes to the adapter's constructor.
        AdItem source = AdSelector.createFromPlatformSwitch(3);
        return source == null ? null : new InterstitialAd(request, source, activity);
    }

    public static RewardAd createRewardVideoAd(AdRequest request, Activity activity) {
        AdItem source = source(request, 5);
        if (source == null) {
            return null;
        }
        // Type 5 sources on CHANNEL_ANYTHINK get AnyThinkInterstitialAdapter and all others get
        // RewardVideoAd2; createRewardAdLoader returns the same result.
        if (CHANNEL_ANYTHINK.equals(source.getChannel())) {
            return new AnyThinkInterstitialAdapter(request, source, activity);
        }
        return new RewardVideoAd2(request, source, activity);
    }

    public static RewardAd createRewardAdLoader(AdRequest request, Activity activity) {
        return createRewardVideoAd(request, activity);
    }

    public static PrefUtil createSplashVideoAd(AdRequest request, Activity activity) {
        return createBidAd(request, null, activity);
    }

    /** channel 不为空时用该渠道的开屏广告 */
    public static PrefUtil createBidAd(AdRequest request, String channel, Activity activity) {
        // For example, a null or empty channel uses the ad code's type 1 source, while a channel
        // such as CHANNEL_VIVO asks AdSelector.createAd for that channel's type 1 source under the
        // same ad code.
        AdItem source = TextUtils.isEmpty(channel) ? source(request, 1)
                : AdSelector.createAd(request.getAdCode(), channel, 1);
        return source == null ? null : new CsjSplashAdapter(request, source, activity);
    }

    public static AdRequester createAppWallAd(Activity activity, String firstAdCode, String secondAdCode) {
        // Does no source lookup and never returns null: the loader gets both ad codes exactly as
        // passed.
        return new EcpmAdLoader(activity, firstAdCode, secondAdCode);
    }

    public static AdBidder createIconAd(Activity activity) {
        // Only the activity is passed; no request or source is involved.
        return new RewardAdLoader(activity);
    }
}
