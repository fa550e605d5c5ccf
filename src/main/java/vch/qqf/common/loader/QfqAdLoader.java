/*
 * Declares the ad operations that modules call and the host implements: rewarded, mixed and
 * full-screen videos, videos behind a confirmation dialog, feed and native feed ads, a content ad,
 * splash, interstitials, and caching. Many video and interstitial calls come in two forms: one
 * takes a whole AdConfig with an IAdCallback, and the other takes the activity, ad type and slot
 * code directly with one of the smaller nested callbacks. Most of those nested callbacks report
 * that an ad showed and then either an error, a dislike or a finish with a success flag.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 广告加载器，由宿主经 QfqSdkInfo 传入
 */
public interface QfqAdLoader {

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {

        /**
         * 展示回调，携带广告对象
         */
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqVideoCallback {

        void onFinish(boolean result);
    }

    interface QfqVideoCallback2 {

        void onFinish(boolean result);

        void onAdShow();
    }

    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    /**
     * Declares no methods, so it works only as a type for loadSplash's callback argument.
     */
    interface QfqSplashGoCallback {
    }

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * This overload and the next take the two text layouts that AdConfig's dialogType chooses
     * between: a title with a text, or preDesc, number and unit.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, String text,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number, String unit,
                             QfqVideoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCodeId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * Same as the previous call, with an explicit width and height for the ad.
     */
    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adCode,
                        QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String adCodeId1, String adCodeId2);

    /**
     * Takes the same activity, type and code as cacheAd, so a caller can check a slot before
     * loading it.
     */
    boolean isAdCached(Activity activity, int adType, String adCode);
}
