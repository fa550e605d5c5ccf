package account;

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
}
