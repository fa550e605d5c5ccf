/*
 * Keeps at most one config request in flight. refreshConfig queues its callback in waiting and
 * starts a GET of config/app only when none is loading. On success the answer's "model" object
 * replaces config, becomes ServiceManager's AppConfig, and is sent to all subscribers. onFinish
 * then clears loading and answers every queued callback with config, which after a failure still
 * holds whatever it held before. Most lookups are aliases of fetchConfig, which answers at once
 * from memory or joins the queue.
 */
package app.ad.service;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ad.config.ConfigService;
import app.ad.config.RequestService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.factory.RequestBuilder;
import app.ad.settings.AppConfig;

/**
 * The app's remote config (config/app), loaded at start and kept in memory; it also becomes
 * ServiceManager's AppConfig. Callbacks that ask before it arrives are told when it does (null if
 * the request fails); subscribers are told again on each refresh.
 */
public class RemoteConfigService implements ConfigService {
    /**
     * Null until the first successful load, and again after clearConfig; it is also null if the
     * answer had no "model" object.
     */
    private JSONObject config;
    /**
     * True while a request is out; refreshes during that time only queue their callback.
     */
    private boolean loading;
    private final List<ConfigLoadCallback> waiting = new ArrayList<>();
    private final List<ConfigLoadCallback> subscribers = new ArrayList<>();

    @Override
    public void refreshConfig(ConfigLoadCallback callback) {
        if (callback != null) {
            waiting.add(callback);
        }
        if (loading) {
            return;
        }
        loading = true;
        String baseUrl = ServiceManager.getInstance().getBaseUrl();
        RequestBuilder.ofGetUrl(baseUrl, "config/app").execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                config = response.optJSONObject("model");
                ServiceManager.getInstance().setConfig(new AppConfig(baseUrl, config));
                // Iterates over a copy so that a subscriber which calls subscribe from inside
                // onResponse doesn't break the loop.
                for (ConfigLoadCallback subscriber : new ArrayList<>(subscribers)) {
                    subscriber.onResponse(config);
                }
            }

            @Override
            public void onFinish(boolean success) {
                loading = false;
                // The queue is copied and cleared before anyone is answered. A callback that calls
                // refreshConfig again therefore starts a new request and isn't answered twice.
                List<ConfigLoadCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (ConfigLoadCallback each : callbacks) {
                    each.onResponse(config);
                }
            }
        });
    }

    @Override
    public void fetchConfig(ConfigLoadCallback callback) {
        if (config != null) {
            // A cached config is answered synchronously, before fetchConfig returns.
            callback.onResponse(config);
        } else {
            refreshConfig(callback);
        }
    }

    @Override
    public void loadConfig(ConfigLoadCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void fetchData(ConfigLoadCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void getConfig(ConfigLoadCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void requestConfig(ConfigLoadCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void observeLoginWay(ConfigLoadCallback callback) {
        fetchConfig(callback);
    }

    @Override
    public void subscribe(ConfigLoadCallback callback) {
        subscribers.add(callback);
        // A subscriber gets the current config at once when one exists; otherwise its first call
        // comes with the next successful load.
        if (config != null) {
            callback.onResponse(config);
        }
    }

    @Override
    public void getConfigByKey(String key, IConfigResponse callback) {
        // A missing key, or no config at all, answers null; values that aren't strings come back
        // as their text.
        fetchConfig(json -> callback.onResponse(json == null ? null : json.optString(key, null)));
    }

    @Override
    public void getConfigValue(String key, IConfigResponse callback) {
        getConfigByKey(key, callback);
    }

    @Override
    public void getValue(String key, IConfigResponse callback) {
        getConfigByKey(key, callback);
    }

    @Override
    public void isLogging(String key, IConfigResponse callback) {
        getConfigByKey(key, callback);
    }

    /** The ad code of slot i in the config's "ad_codes". */
    @Override
    public void getConfigAsync(int i, IConfigResponse callback) {
        fetchConfig(json -> {
            // Slots are looked up as string keys; for example, slot 3 reads "3" from ad_codes.
            JSONObject codes = json == null ? null : json.optJSONObject("ad_codes");
            callback.onResponse(codes == null ? null : codes.optString(String.valueOf(i), null));
        });
    }

    @Override
    public void requestConfig(int id, IConfigResponse callback) {
        getConfigAsync(id, callback);
    }

    @Override
    public void loadConfig(int id, IConfigResponse callback) {
        getConfigAsync(id, callback);
    }

    @Override
    public void clearConfig() {
        // Only drops the cache: the next fetchConfig starts a new request, and the AppConfig keeps
        // the old JSON until that request succeeds.
        config = null;
    }

    @Override
    public String getAdService() {
        return ServiceManager.getInstance().getBaseUrl();
    }

    @Override
    public String getUserId() {
        UserSession session = ServiceManager.getUserSession();
        return session == null ? null : session.getUserId();
    }

    @Override
    public String getName() {
        return "config";
    }

    @Override
    public String getVersion() {
        return "1";
    }
}
