package account;

import android.app.Activity;

import app.ad.config.ConfigService;
import app.ad.config.ServiceManager;

/**
 * The account's drama settings as the app config carries them (e.g. "firstDramaLock"), handed to
 * whoever subscribes.
 */
public class AccountInfo {
    private static final AccountInfo INSTANCE = new AccountInfo();

    public static AccountInfo getInstance() {
        return INSTANCE;
    }

    public void subscribe(ConfigService.ConfigLoadCallback callback) {
        ServiceManager.getConfigService().subscribe(callback);
    }

    /**
     * The red-packet dialogs' reward video has begun to show over the activity. Like the drama dialog's
     * VideoAdHelper.notifyVideoShow, the account keeps nothing of it: the coins change only once credited.
     */
    public void notifyRewardPop(Activity activity) {
    }

    /** As {@link #notifyRewardPop}: the round red packet's reward video shows; no reward is held to clear. */
    public void clearRewardCache(Activity activity) {
    }
}
