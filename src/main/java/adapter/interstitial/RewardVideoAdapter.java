/*
 * RewardVideoAdapter is an AdFactory that forwards each create method to the static AdCreator
 * method of the same name, passing the request and activity through. createNativeExpressAd and
 * createBidAd first call setParam(1) on the request they were given, which changes the caller's
 * AdRequest object. openAdPage is the only method that starts a load. It builds a 1080 by 1920
 * request that carries a user id, creates a native ad through the provider returned by
 * AdSdk.getAdProvider(), and maps that ad's events onto a VideoAdListener.
 */
package adapter.interstitial;

import android.app.Activity;

import privalix.AdSdkHelper;
import app.guide.AdCreator;
import app.util2.StringDecryptor;
import core.AppHolder;
import ads.sdk.AdBidder;
import ads.sdk.AdFactory;
import ads.sdk.AdRequester;
import ads.sdk.AdSdk;
import ads.sdk.BannerAdApi;
import ads.sdk.ChannelHandler;
import ads.sdk.FeedAdLoader;
import ads.sdk.InteractionAdLoader;
import ads.sdk.PrefUtil;
import ads.sdk.RewardAd;
import ads.sdk.SingleAd;
import ads.sdk.SplashAd;
import ads.sdk.VideoAdListener;
import app.ads.sdk.core.bean.AdRequest;

public class RewardVideoAdapter implements AdFactory {

    @Override
    public SplashAd createSplashAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createSplashAd(adRequest, activity);
    }

    @Override
    public SingleAd createNativeAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createNativeAd(adRequest, activity);
    }

    @Override
    public SingleAd createNativeExpressAd(AdRequest adRequest, Activity activity) {
        // setParam(1) is applied to the caller's request before delegation, so the same AdRequest
        // object carries this value after the call returns.
        adRequest.setParam(1);
        markStep();
        return AdCreator.createNativeExpressAd(adRequest, activity);
    }

    @Override
    public BannerAdApi createFullScreenAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createFullScreenAd(adRequest, activity);
    }

    @Override
    public ChannelHandler createInterstitialAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createInterstitialAd(adRequest, activity);
    }

    @Override
    public ChannelHandler createVideoAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createVideoAd(adRequest, activity);
    }

    @Override
    public AdRequester createAppWallAd(Activity activity, String s, String s2) {
        return AdCreator.createAppWallAd(activity, s, s2);
    }

    @Override
    public FeedAdLoader createDownloadAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createDownloadAd(adRequest, activity);
    }

    @Override
    public InteractionAdLoader createFeedAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createFeedAd(adRequest, activity);
    }

    @Override
    public InteractionAdLoader createDrawAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createDrawAd(adRequest, activity);
    }

    @Override
    public AdBidder createIconAd(Activity activity) {
        return AdCreator.createIconAd(activity);
    }

    @Override
    public RewardAd createRewardAdLoader(AdRequest adRequest, Activity activity) {
        return AdCreator.createRewardAdLoader(adRequest, activity);
    }

    @Override
    public RewardAd createRewardVideoAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createRewardVideoAd(adRequest, activity);
    }

    @Override
    public PrefUtil createBidAd(AdRequest adRequest, String s, Activity activity) {
        // The same request change as in createNativeExpressAd, here before the bid ad is created
        // with the given string argument.
        adRequest.setParam(1);
        markStep();
        return AdCreator.createBidAd(adRequest, s, activity);
    }

    @Override
    public PrefUtil createSplashVideoAd(AdRequest adRequest, Activity activity) {
        return AdCreator.createSplashVideoAd(adRequest, activity);
    }

    /**
     * An empty ad code is turned into null before the request is built. The user id starts as a
     * StringDecryptor result and is replaced by AppHolder's user id whenever that is non-empty.
     * Nothing is returned: the outcome reaches the caller only through videoAdListener.
     */
    @Override
    public void openAdPage(Activity activity, String s, VideoAdListener videoAdListener) {
        if (AdSdkHelper.isEmpty(s)) {
            s = null;
        }
        markStep();
        String userId = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String string = AppHolder.getInstance().getUserId();
        if (!AdSdkHelper.isEmpty(string)) {
            markStep();
            userId = string;
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(s);
        markStep();
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).userId(userId).build();
        markStep();
        // The native ad comes from the provider held by AdSdk.getAdProvider(), not straight from
        // AdCreator, and loading starts at once. Ad show maps to onVideoShow, video completion and
        // skip both map to onVideoComplete, and error maps to onVideoError. All other events are
        // ignored. videoAdListener is called without a null check.
        AdSdk.getAdProvider().createNativeAd(adRequest, activity).loadAd(new SingleAd.SingleAdListener() {
            @Override
            public void onAdEvent(int i, String str) {
            }

            @Override
            public void onAdShow(String str) {
                videoAdListener.onVideoShow();
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onVideoComplete(String str) {
                videoAdListener.onVideoComplete();
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported as a completion, so the caller cannot tell a skipped video
                // from one that played to the end.
                videoAdListener.onVideoComplete();
                logEvent(1887666294, "", "");
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int i, String str) {
                videoAdListener.onVideoError();
                logEvent(1227153485, "", "atvss");
            }

            public static void logEvent(int i, String s, String s1) {
            }
        });
        markStep();
    }

    public static double markStep() {
        return 0.9858456484057921d;
    }
}
