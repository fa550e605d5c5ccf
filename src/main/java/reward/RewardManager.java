package reward;

import android.app.Activity;
import android.content.Intent;

import app.ad.AdCallbacks;
import app.ad.config.AdLoader;
import app.ad.config.ServiceManager;
import app.ad.request.AdRequest;
import app.reward.dialog.CheckInResultDialog;
import app.reward.dialog.NewcomerRewardDialog;

/**
 * Shows the reward pop-ups that SplashAdManager schedules: the check-in reward dialog (once a process), the
 * newcomer bonus dialog, and a scene's reward video through the AdLoader service.
 */
public final class RewardManager {
    private static final RewardManager INSTANCE = new RewardManager();

    private boolean dialogShown;
    private boolean adShowing;

    private RewardManager() {
    }

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    /** Whether the check-in reward dialog has been shown already. */
    public boolean isReady() {
        return dialogShown;
    }

    /** Whether a reward video is on screen. */
    public boolean isBusy() {
        return adShowing;
    }

    public void showDialog(Activity activity, String title, String message) {
        dialogShown = true;
        CheckInResultDialog.startWithExtras(activity, title, message);
    }

    public void showBonus(Activity activity) {
        activity.startActivity(new Intent(activity, NewcomerRewardDialog.class));
    }

    /** Plays the reward video of the scene (its ad code); the other texts are the dialog's and not used here. */
    public void showAd(Activity activity, String sceneId, String title, String message, String extra) {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader == null || activity == null) {
            return;
        }
        adShowing = true;
        loader.showRewardVideo(new AdRequest(activity).setAdCode(sceneId), new AdCallbacks.VideoCallback() {
            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean isVideoAd, String videoId) {
                adShowing = false;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoShow(String traceId) {
            }
        });
    }
}
