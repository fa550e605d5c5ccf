package app.reward;

import android.app.Activity;

import app.ad.AdCallbacks;
import app.ad.config.ServiceManager;
import app.ad.request.AdRequest;

/**
 * The reward videos of the drama pages: the one that unlocks episodes (ad code "unlockvideoID")
 * and the one before a recommended drama ("recomvideoID"). The result says whether the video was
 * watched to its reward.
 */
public class RewardVideoAds {
    private static final RewardVideoAds INSTANCE = new RewardVideoAds();

    public interface RewardResult {
        void onResult(boolean success, String message);
    }

    public static RewardVideoAds getInstance() {
        return INSTANCE;
    }

    /** The name the lock screen gives the ad it asks the user to watch. */
    public String getRewardName(int adType) {
        return "视频";
    }

    public String getPlacement(int adType) {
        return getRewardName(adType);
    }

    /** The unlock video's ad as the drama page opens: the ad loader shows a plain request's reward ad at once. */
    public void showVideo(Activity activity, int adType) {
        ServiceManager.getAdLoader().preloadRewardAd(new AdRequest(activity).setAdCode("unlockvideoID"), null);
    }

    public void showUnlockVideo(Activity activity, int adType, RewardResult result) {
        show(activity, "unlockvideoID", result);
    }

    public void showRecomVideo(Activity activity, int adType, RewardResult result) {
        show(activity, "recomvideoID", result);
    }

    private void show(Activity activity, String adCode, RewardResult result) {
        ServiceManager.getAdLoader().showRewardVideo(new AdRequest(activity).setAdCode(adCode), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String tranId) {
                result.onResult(success, tranId);
            }

            @Override
            public void onVideoShow(String traceId) {
            }
        });
    }
}
