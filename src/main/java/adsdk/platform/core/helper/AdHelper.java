package adsdk.platform.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.request.AdRequest;

import ads.feed.AdResponseListener;
import ads.feed.VideoListener;

/**
 * The call-show screens' ad calls by kind (reward video, full-screen video, interstitial), handed
 * on to the registered ad loader with the placement as the ad code. Without an ad loader a
 * listener hears at once that no video was shown, so the screen's flow goes on.
 */
public final class AdHelper {

    /** The WeChat-bell ad key of a reward video; any other key is the full-screen video. */
    private static final int KEY_REWARD = 4;

    private AdHelper() {
    }

    public static void showRewardAd(Activity activity, String placement, AdCallbacks.VideoCallback callback) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null) {
            loader.showRewardAd(new AdRequest(activity).setPlacement(placement), callback);
        } else if (callback != null) {
            callback.onResponse(false, placement);
        }
    }

    public static void showFullAd(Activity activity, String placement, AdCallbacks.VideoCallback callback) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null) {
            loader.showAd(new AdRequest(activity).setPlacement(placement).setFullScreen(true), callback);
        } else if (callback != null) {
            callback.onResponse(false, placement);
        }
    }

    /** An interstitial over the activity's content; closeable says whether it may be closed. */
    public static void showInteractionAd(Activity activity, int count, String placement, boolean closeable) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader != null && activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            loader.showInterstitialAd(new AdRequest(activity, content).setPlacement(placement).setCloseable(closeable), null);
        }
    }

    public static void loadWechatAd(Activity activity, int adKey, String placement, AdResponseListener listener) {
        if (adKey == KEY_REWARD) {
            showRewardAd(activity, placement, toCallback(listener));
        } else {
            showFullAd(activity, placement, toCallback(listener));
        }
    }

    /** The ad shown before setting a call show: the full-screen video when fullScreen, else the reward video. */
    public static void showSettingAd(Activity activity, boolean fullScreen, String placement, VideoListener listener) {
        if (fullScreen) {
            showFullAd(activity, placement, toCallback(listener));
        } else {
            showRewardAd(activity, placement, toCallback(listener));
        }
    }

    private static AdCallbacks.VideoCallback toCallback(AdResponseListener listener) {
        return new AdCallbacks.VideoCallback() {
            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoSkip() {
                listener.onVideoSkip();
            }

            @Override
            public void onResponse(boolean isVideoAd, String videoId) {
                listener.onResponse(isVideoAd, videoId);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoShow(String traceId) {
                if (listener instanceof VideoListener) {
                    ((VideoListener) listener).onVideoShow();
                }
            }
        };
    }
}
