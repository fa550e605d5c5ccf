package app.config;

import app.ad.config.ConfigService;
import app.ad.config.ServiceManager;

/**
 * Base of a remote config holder: fetches its document from the server path getPath() (getKey()
 * names it) and hands the document to the callback, null when the request fails.
 */
public abstract class BaseConfigManager {

    public abstract String getKey();

    public abstract String getPath();

    protected void requestConfig(ConfigService.ConfigLoadCallback callback) {
        ServiceManager.getInstance().requestConfig(getPath(), callback);
    }
}
