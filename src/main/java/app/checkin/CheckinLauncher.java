package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.factory.RequestBuilder;
import app.base.VideoAdActivity;
import app.reward.model.CheckinConfig;
import app.reward.ui.NewcomerRewardActivity;

/**
 * Fetches the check-in settings and state (the newcomer's first reward, the 7-day check-in) and opens their
 * screens: the newcomer reward screen (NewcomerRewardActivity, unless CoinManager.setTargetActivity names another)
 * while its first reward is unclaimed, the check-in screen set by CoinManager.setFallbackTarget while today is not
 * checked in and the settings open it by themselves.
 */
public class CheckinLauncher {

    public final MutableLiveData<CheckinConfig> statusData = new MutableLiveData<>();

    private Class<? extends Activity> ejectActivityClass = NewcomerRewardActivity.class;

    private Class<? extends Activity> checkinActivityClass;

    private boolean disabled;

    public void setEjectActivityClass(Class<? extends Activity> cls) {
        ejectActivityClass = cls;
    }

    public void setCheckinActivityClass(Class<? extends Activity> cls) {
        checkinActivityClass = cls;
    }

    /** Opens the newcomer reward screen for the main screen's result while its first reward is unclaimed. */
    public void launchFirstPage(Activity activity) {
        fetchCheckinStatus(activity, VideoAdActivity.REQUEST_CODE);
    }

    /** Fetches the status, then opens the newcomer reward screen for a result while its first reward is unclaimed. */
    public void fetchCheckinStatus(Activity activity, int requestCode) {
        fetch(activity, config -> {
            if (config.getFirstStatus() == 0 && config.getFirstReward() > 0 && ejectActivityClass != null) {
                activity.startActivityForResult(new Intent(activity, ejectActivityClass), requestCode);
            }
        });
    }

    /** Fetches the status, then opens the check-in screen when today is not checked in and it opens by itself. */
    public void checkStatus(Activity activity) {
        fetch(activity, config -> {
            if (checkinActivityClass != null && config.isCheckinIsOpen() && !config.isIscheckin() && config.isAutoEjectWindow()) {
                activity.startActivity(new Intent(activity, checkinActivityClass));
            }
        });
    }

    /** Stops fetching and opening (log-out): the status is dropped. */
    public void disable() {
        disabled = true;
        statusData.setValue(null);
    }

    private void fetch(Activity activity, StatusAction action) {
        if (disabled || activity == null) {
            return;
        }
        RequestBuilder.ofGetUrl(ServiceManager.getAdService().getBaseUrl(), "checkin/config")
                .execute(new RequestService.RequestCallback<CheckinConfig>() {
                    @Override
                    public void onSuccess(CheckinConfig config) {
                        if (config == null || disabled) {
                            return;
                        }
                        statusData.setValue(config);
                        if (!activity.isFinishing()) {
                            action.run(config);
                        }
                    }

                    @Override
                    public Class<CheckinConfig> getClazz() {
                        return CheckinConfig.class;
                    }
                });
    }

    private interface StatusAction {
        void run(CheckinConfig config);
    }
}
