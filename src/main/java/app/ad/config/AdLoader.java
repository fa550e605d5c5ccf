/*
 * Contract for the ad-loading module: splash, interstitial, feed, banner, native and reward ads
 * are loaded, preloaded, shown or destroyed, and results come back through AdCallbacks types.
 * ServiceManager.getAdLoader returns the registered implementation, or null when none is
 * registered.
 */
package app.ad.config;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.AdCallbacks;
import app.ad.StringCallback;
import app.ad.request.AdRequest;
import app.ad.request.NativeRequest;

public interface AdLoader extends Module {
    /**
     * The callback type of each method is fixed by its signature, not by the ad kind in its name.
     * For example, showSplashAd takes a VideoCallback, while showFeedAd and showBannerAd take a
     * SplashCallback.
     */
    void showSplashAd(AdRequest request, AdCallbacks.VideoCallback callback);

    void showInterstitialAd(AdRequest request, AdCallbacks.AdClickCallback callback);

    void showFeedAd(AdRequest request, AdCallbacks.SplashCallback callback);

    void loadBannerAd(AdRequest request, AdCallbacks.NativeAdCallback callback);

    void loadSplashAd(AdRequest request, AdCallbacks.AdLifecycleCallback callback);

    void loadInterstitialAd(AdRequest request, AdCallbacks.AdClickCallback callback);

    void initAd(Context context, String videoId, AdCallbacks.InfoCallback callback);

    void preloadSplashAd(AdRequest request, AdCallbacks.VideoCallback callback);

    /**
     * This is the one load that takes an Activity, a description, a NativeRequest and a
     * StringCallback instead of an AdRequest.
     */
    void loadNativeAd(Activity activitify, String desc, NativeRequest request, StringCallback callback);

    void destroyAd(AdRequest request);

    void loadRewardAd(AdRequest request, AdCallbacks.VideoCallback callback);

    void preloadRewardAd(AdRequest request, AdCallbacks.VideoCallback callback);

    void showRewardAd(AdRequest request, AdCallbacks.VideoCallback callback);

    void showBannerAd(AdRequest request, AdCallbacks.SplashCallback callback);

    void bindAdView(View adView);

    /** Native feed into the request's container. */
    void load(AdRequest request, AdCallbacks.NativeAdCallback callback);

    /** Reward video for the request's placement. */
    void load(AdRequest request, AdCallbacks.VideoCallback callback);

    /**
     * The two load overloads above are chosen by callback type alone. A null callback literal
     * needs a cast, such as (AdCallbacks.VideoCallback) null, or the call won't compile.
     */
    void loadAd(AdRequest request, AdCallbacks.VideoCallback callback);

    /**
     * This overload takes an Activity and an ad code with an InfoCallback, the way initAd takes a
     * Context and a video id.
     */
    void loadAd(Activity activity, String adCode, AdCallbacks.InfoCallback callback);

    void loadAdWithListener(AdRequest request, AdCallbacks.VideoCallback callback);

    void showAd(AdRequest request, AdCallbacks.VideoCallback callback);

    void showRewardVideo(AdRequest request, AdCallbacks.VideoCallback callback);
}
