package app.base;

import java.util.function.Consumer;

import app.ad.config.ConfigService;
import app.ad.config.ServiceManager;

/**
 * A setting of the server config, read under its key: {@link #subscribe} hands its JSON text to the callback once the
 * config service answers, or the setting's default value where no config service is registered.
 */
public abstract class BaseSettings {

    public abstract String getSettingKey();

    /** The value used while the config carries none. */
    public abstract String getSettingValue();

    public void subscribe(Consumer<String> callback) {
        if (callback == null) {
            return;
        }
        ConfigService service = ServiceManager.getConfigService();
        if (service == null) {
            callback.accept(getSettingValue());
            return;
        }
        service.getConfigValue(getSettingKey(), json -> callback.accept(json == null ? getSettingValue() : json));
    }
}
