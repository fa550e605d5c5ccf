/*
 * Forwards to the AdManager of the ads package, which is not vch.qqf.common.ad.AdManager, through
 * one eagerly created instance.
 */
package video;

import android.app.Activity;

import ads.AdManager;
import app.ad.AdCallbacks;

/**
 * The reward video of the newcomer dialogs: AdManager's reward ad under the name these dialogs use.
 */
public final class VideoAdManager {

    private static final VideoAdManager INSTANCE = new VideoAdManager();

    private VideoAdManager() {
    }

    public static VideoAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled() {
        // True whenever AdManager reports that no ad is available.
        return !AdManager.getInstance().isAdAvailable();
    }

    public void showRewardVideo(Activity activity, int style, String placement, String slotId, String appId, boolean preload,
                                Runnable noAd, AdCallbacks.VideoCallback videoCallback, AdCallbacks.SplashCallback splashCallback) {
        // Passes the activity, style, placement, slot id, app id and all three callbacks to
        // AdManager.requestAd in the same order.
        AdManager.getInstance().requestAd(activity, style, placement, slotId, appId, noAd, videoCallback, splashCallback);
    }
}
