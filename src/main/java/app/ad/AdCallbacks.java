/*
 * Nested listener interfaces through which the ad helpers report events back to callers. The
 * events cover native ads, click-only ads, video ads, ad info, the full ad lifecycle and splash
 * ads. Methods marked @MainThread are meant to be invoked on the UI thread; the unmarked ones
 * carry no such requirement. VideoAdCallback narrows VideoCallback by giving three of its events
 * empty defaults.
 */
package app.ad;

import androidx.annotation.MainThread;

/**
 * 广告工具类回调监听器合集.
 */
public interface AdCallbacks
{
    interface NativeAdCallback
    {
        /**
         * An implementation gets the ad view as whatever type T the caller binds, so it must cast
         * the view itself.
         */
        @MainThread
        <T> void onAdShow(T adView);

        /**
         * Deprecated overload that passes a width and an ad id in place of the view.
         */
        @Deprecated
        @MainThread
        void onAdShow(int width, String adId);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();

        /**
         * Unlike the other native events, this one is not marked for the main thread.
         */
        void onDislike();
    }

    interface AdClickCallback
    {
        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();


    }

    interface VideoCallback
    {
        void onAdVideoBarClick();

        void onVideoSkip();

        void onResponse(boolean isVideoAd, String videoId);

        void onRewardVerify();

        void onVideoShow(String traceId);
    }

    /**
     * A VideoCallback whose callers hear only of the result and the show; the other events are
     * ignored unless overridden.
     */
    interface VideoAdCallback extends VideoCallback
    {
        @Override
        default void onAdVideoBarClick() {}
        @Override
        default void onVideoSkip() {}
        @Override
        default void onRewardVerify() {}
    }
    interface InfoCallback
    {
        /**
         * Reports a bare error code, separate from the provider details sent through onInfo.
         */
        void onCode(int errorCode);

        void onInfo(String provider, String adId, String traceId);
    }

    interface AdLifecycleCallback
    {
        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdEnd();

        @MainThread
        void onAdClose();
    }

    interface SplashCallback
    {
        void onSkip();

        @MainThread
        void onAdClicked();

        void onResponse(boolean isAppInvite, String inviteText);

        @Deprecated
        void onDeprecatedResult(boolean needSkip);

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int code, String msg);
    }
}
