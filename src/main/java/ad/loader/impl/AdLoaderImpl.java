/*
 * Implements the ad loader interface by turning each request, given either as an AdConfig or as
 * loose parameters, into a call on AdHelper, on a requester from AdSdk, or on AdTypeRouter. Caller
 * callbacks are wrapped in SDK listeners that check the callback for null and forward show, skip,
 * click, error and finish events, sometimes renaming or dropping arguments. loadVideo(AdConfig)
 * chooses among the mix, fullscreen and rewarded paths, and every AdConfig-based path first
 * rejects an invalid config with onResponse(false, null). The only instance state is the log tag,
 * so one instance can serve concurrent requests without holding anything between calls.
 */
package ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.sdk.core.bean.AdCacheInfo;

import adapter.DialogVideoCallbackAdapter;
import adapter.VideoCallbackAdapter;
import adapter.VideoDialogCallbackAdapter;

import ads.sdk.AdSdk;
import ads.sdk.AdRequester;
import ads.sdk.InteractionAdLoader;

import ads.feed.AbstractAdCallback;
import ads.feed.VideoAdListener;
import ads.feed.VideoConfig;
import ads.feed.VideoListener;

import app.util2.StringDecryptor;

import app.calendar.AdTypeRouter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.loader.helper.AdHelper;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Log tag, used only when a mix-video requester cannot be created.
     */
    private final String TAG;

    public AdLoaderImpl() {
        // Uses the runtime class, so a subclass logs under its own simple name.
        TAG = this.getClass().getSimpleName();
    }

    @Override
    public void loadRewardedVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // An invalid config ends the request before the activity is read; with a null callback the
        // request is dropped silently. adConfig itself must not be null.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        final Activity activity = adConfig.getActivity();

        // The ad code doubles as the video title, and the config's auto-cache flag drives
        // auto-play.
        VideoConfig videoConfig = new VideoConfig()
                .setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setAutoPlay(adConfig.isAutoCache());

        // The auto-backup flag becomes the playable setting; the listener passes result, info,
        // show and skip through unchanged.
        AdHelper.loadRewardedVideo(activity, videoConfig.setPlayable(adConfig.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String info) {
                if (callback != null) {
                    callback.onResponse(result, info);
                }
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // diagnostic text, built but not logged
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.getAdCode();
        // Both ad codes go to the provider, which may return null when it cannot build a
        // requester.
        AdRequester adRequester = AdSdk.getAdProvider().createRequester(
                adConfig.getActivity(),
                adConfig.getAdCode(),
                adConfig.getAdCode2());
        // A missing requester is reported the same way as an invalid config: logged, then
        // onResponse(false, null).
        if (adRequester == null) {
            Log.e(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        AdRequester.AdRequesterListener listener = new AdRequester.AdRequesterListener() {
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String closeMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(cacheInfo);
                if (callback != null) {
                    callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adTypeName) {
                if (callback != null) {
                    callback.onVideoShow(adTypeName);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        // The auto-cache flag is handed to the requester's load call along with the listener.
        adRequester.load(listener, adConfig.isAutoCache());
    }

    @Override
    public void loadFullscreenVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // Same guard as the rewarded path; the only difference below is the AdHelper entry point.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        final Activity activity = adConfig.getActivity();

        VideoConfig videoConfig = new VideoConfig()
                .setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setAutoPlay(adConfig.isAutoCache());

        AdHelper.loadFullscreenVideo(activity, videoConfig.setPlayable(adConfig.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String info) {
                if (callback != null) {
                    callback.onResponse(result, info);
                }
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, String adCode) {
        // Passing a null callback leaves only the AbstractAdCallback base behaviour to handle feed
        // events.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, final String adCode, final QfqFeedCallback callback) {
        AdHelper.loadFeed(activity, container, adCode, new AbstractAdCallback() {
            @Override
            public void onAdShow() {
                // Calling super first keeps the base class handling before the caller is notified;
                // the same order is used for onError.
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void cacheAd(Activity activity, final int adType, String adCode) {
        // Types 0, 1, 3, 4, 5 and 6 each have a cache call; 2 and any other value fall to default
        // and do nothing. Anything thrown while caching is caught, so this method never throws to
        // the caller.
        try {
            switch (adType) {
                case 0:
                    AdTypeRouter.cacheAdType0(activity, adCode);
                    break;
                case 1:
                    AdTypeRouter.cacheAdType1(activity, adCode);
                    break;
                case 3:
                    AdTypeRouter.cacheAdType3(activity, adCode);
                    break;
                case 4:
                    AdTypeRouter.cacheAdType4(activity, adCode);
                    break;
                case 5:
                    AdTypeRouter.cacheAdType5(activity, adCode);
                    break;
                case 6:
                    AdTypeRouter.cacheAdType6(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // diagnostic text, built but not logged
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCodeId1, String adCodeId2) {
        // The second code is cached as type 5 and the first as type 4, in that order. Unlike
        // cacheAd, this method does not catch exceptions.
        AdTypeRouter.cacheAdType5(activity, adCodeId2);
        AdTypeRouter.cacheAdType4(activity, adCodeId1);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        boolean result;

        // Uses the same type mapping as cacheAd. An unlisted type, for example 2, returns false,
        // and a throw inside any check also returns false via the line after the catch.
        try {
            switch (adType) {
                case 0:
                    result = AdTypeRouter.isAdType0Cached(activity, adCode);
                    break;
                case 1:
                    result = AdTypeRouter.isAdType1Cached(activity, adCode);
                    break;
                case 3:
                    result = AdTypeRouter.isAdType3Cached(activity, adCode);
                    break;
                case 4:
                    result = AdTypeRouter.isAdType4Cached(activity, adCode);
                    break;
                case 5:
                    result = AdTypeRouter.isAdType5Cached(activity, adCode);
                    break;
                case 6:
                    result = AdTypeRouter.isAdType6Cached(activity, adCode);
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        } catch (Throwable e) {
            // diagnostic text, built but not logged
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e;
        }

        return false;
    }

    @Override
    public void loadNativeFeed(final Activity activity, final int adType,
                               final ViewGroup container, final String adCode, final QfqFeedCallback callback) {
        // Passes 0 for both width and height and lets the full overload decide the size.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(final Activity activity, final int adType,
                               final ViewGroup container, int width, int height,
                               final String adCode, final QfqFeedCallback callback) {
        AdHelper.loadNativeFeed(activity, adType, container, width, height, adCode, callback);
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, final QfqCpuAdCallback callback) {
        AdHelper.loadMobadCpuAd(activity, container, adCode, callback);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback callback) {
        // The adapter converts AdHelper's listener events for a QfqVideoCallback.
        AdHelper.loadVideo(activity, adType, adCode, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback) {
        AdHelper.loadVideo(activity, adType, adCode, new VideoListener() {
            @Override
            public void onResponse(boolean result, String info) {
                if (callback != null) {
                    // Only the boolean reaches onFinish; the info string is dropped, and skips are
                    // ignored.
                    callback.onFinish(result);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // The mix flag is checked first, so a config marked for both mix and fullscreen loads the
        // mix video; a config with neither flag loads a rewarded video.
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String title, String text, final QfqVideoCallback callback) {
        AdHelper.loadVideoWithDialog(activity, adType, adCode, title, text, new VideoDialogCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number, String unit, final QfqVideoCallback callback) {
        AdHelper.loadVideoWithDialog(activity, adType, adCode, preDesc, number, unit, new DialogVideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // Validated like the other AdConfig paths before any listener is built.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        VideoAdListener videoAdListener = new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String info) {
                if (callback != null) {
                    callback.onResponse(result, info);
                }
            }

            @Override
            public void onVideoShow(String info) {
                if (callback != null) {
                    callback.onVideoShow(info);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Dialog type 1 uses the preDesc, number and unit form; any other value, including 0, uses
        // the two text fields.
        if (adConfig.getDialogType() == 1) {
            AdHelper.loadVideoWithDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode()
                    , adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit()
                    , videoAdListener);
        } else {
            AdHelper.loadVideoWithDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode()
                    , adConfig.getText1(), adConfig.getText2()
                    , videoAdListener);
        }
    }

    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, final int adType, final String adCodeId, final QfqFeedCallback callback) {
        // Same wrapping as the four-argument loadFeed: base behaviour first, then the caller's
        // onAdShow or onAdError.
        AdHelper.loadFeed(activity, container, adCodeId, new AbstractAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Passed through unchanged; the splash callback goes straight to AdHelper.
        AdHelper.loadSplash(activity, container, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqAdLoader.QfqInteractionCallback listener) {
        // The literal true is passed through to AdHelper as given. Dismissal and error both end in
        // onFinish, so the listener cannot tell a closed ad from a failed one, and clicks are not
        // forwarded.
        AdHelper.loadInteraction(activity, adType, adCode, true, new InteractionAdLoader.InteractionAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // Rejected the same way as the video paths before the config is read.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        VideoConfig videoConfig = new VideoConfig();
        // Unlike the video paths, this one sets the container and no vertical flag, and the
        // callback goes to AdHelper unwrapped.
        AdHelper.loadInteractionFullAd(activity,
                videoConfig.setTitle(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setAutoPlay(adConfig.isAutoCache())
                        .setPlayable(adConfig.isAutoBackup()), callback);
    }

    // Forwards the finish result to the callback, if any.
    public static void onVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean result, String info) {
        // The info argument is not used; only the boolean reaches onFinish.
        if (callback != null) {
            callback.onFinish(result);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean result, String info) {
        // Same body as onVideoFinish, including the unused info argument.
        if (callback != null) {
            callback.onFinish(result);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void dispatchVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean result, String info) {
        // Same body as onVideoFinish and notifyVideoFinish.
        if (callback != null) {
            callback.onFinish(result);
        }
    }
}
