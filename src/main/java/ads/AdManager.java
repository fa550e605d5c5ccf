package ads;

import android.app.Activity;

import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.request.AdRequest;

/**
 * Plays the reward ads of the reward dialogs through the registered AdLoader: a reward video (style below 0) or a
 * full-screen ad of the given style. Without an ad loader, or while ads are off, the dialog's no-ad step runs instead.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdRequest current;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdAvailable() {
        return ServiceManager.getAdLoader() != null && !ServiceManager.getInstance().isIgnoreAdOnDebug();
    }

    public void requestAd(Activity activity, int style, String placement, String slotId, String appId, Runnable noAd,
                          AdCallbacks.VideoCallback videoCallback, AdCallbacks.SplashCallback splashCallback) {
        if (activity == null || !isAdAvailable()) {
            if (noAd != null) {
                noAd.run();
            }
            return;
        }
        current = request(activity, placement, slotId);
        if (style < 0) {
            ServiceManager.getAdLoader().showRewardAd(current, videoCallback);
        } else {
            ServiceManager.getAdLoader().showFeedAd(current.setFullScreen(true), splashCallback);
        }
    }

    /** Loads the reward video ahead of its showing. */
    public void showAd(Activity activity, int style, String placement, String slotId, String appId) {
        if (activity != null && isAdAvailable()) {
            ServiceManager.getAdLoader().preloadRewardAd(request(activity, placement, slotId), new AdCallbacks.VideoAdCallback() {
                @Override
                public void onResponse(boolean isVideoAd, String videoId) {
                }

                @Override
                public void onVideoShow(String traceId) {
                }
            });
        }
    }

    /** Plays the video cache service's video; the dialog hands on no ad code. */
    public void playVideo(Activity activity) {
        if (activity != null && ServiceManager.getVideoCacheService() != null) {
            ServiceManager.getVideoCacheService().playVideo(activity, "");
        }
    }

    public void closeAd(Activity activity) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (current != null && loader != null) {
            loader.destroyAd(current);
        }
        current = null;
    }

    private static AdRequest request(Activity activity, String placement, String slotId) {
        return new AdRequest(activity).setPlacement(placement).setSlotId(slotId);
    }
}
