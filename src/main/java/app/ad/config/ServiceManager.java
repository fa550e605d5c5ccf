/*
 * Process-wide registry that maps each service interface's Class to its registered implementation,
 * reached through one lazily built instance. Static getters such as getAdService look an interface
 * up and return null until it has been registered. The instance also holds the AppConfig given to
 * setConfig, whose base URL requestConfig uses to GET config documents and pass their "model"
 * object back.
 */
package app.ad.config;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.ad.factory.Lazy;
import app.ad.factory.ToastHelper;
import app.ad.settings.AppConfig;
import app.ad.user.WithdrawInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    // Lazily created singleton instance.
    private static volatile Lazy<ServiceManager> instanceHolder = new Lazy<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }
        public static int computeSlot(int i, long l, double d) {
            return 639725213;
        }
        public static void scaleDelay(double d) {}
        public static long computeSeed(long l, boolean z, int i) {
            return -6694793021824149386L;
        }
        public static long computeLimit(double d, long l, float f) {
            return -8527278828046681459L;
        }
        public static double computeOffset(float f, long l, float f1, boolean z) {
            return 0.176214809426801;
        }
    };
    /**
     * Null until setConfig. getBaseUrl, getConfig and isIgnoreAdOnDebug all read it, and the first
     * two return null while it is unset.
     */
    private AppConfig config;

    public static AppConfig getConfig() {
        return getInstance().config;
    }

    public ServiceManager() {
        traceCall(true, -5918805977105264062L, true, 0.8439331907351278);
        // The map is built here, so it exists before any registerService or getService call on
        // this instance.
        services = new HashMap<>();
    }
    private Application application;


    /**
     * The static getters below wrap getInstance().getService with one interface each, and each
     * returns null when that interface has no registration.
     */
    public static UserSession getUserSession() {
        return getInstance().getService(UserSession.class);
    }
    public void setApplication(Application app) {
        // A null app is logged and ignored, which keeps any Application set earlier.
        if (app == null) {
            traceCall(false, -4957525459342181354L, false, 0.9901008893357124);
            Log.e("hsfvknjr5", "app is null.");
            return;
        }
        // Passing an app equal to the current one returns early, so only a different app replaces
        // the field.
        if (app.equals(application)) {
            return;
        }
        traceCall(false, -6159998273995127659L, false, 0.21815249903127742);
        application = app;

        String msg = "app is :" + application;
    }
    public Application getApplication() {
        return application;
    }
    // Registered services, keyed by their interface class.
    private Map<Class, Object> services;

    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }


    /**
     * Returns false when there is no config, no JSON, or no ignoreAdOnDebug key, because
     * optBoolean defaults to false when the key is missing.
     */
    public boolean isIgnoreAdOnDebug() {
        return config != null && config.getJson() != null ? config.getJson().optBoolean("ignoreAdOnDebug") : false;
    }

    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }




    /**
     * A null implementation is skipped and leaves any earlier one in place. A second non-null one
     * for the same class replaces the first.
     */
    public <T> void registerService(Class<T> tClass, T t) {

        String msg = "registerService: " + tClass.getName();
        checkState();
        if (t != null) {
            services.put(tClass, t);
        }
    }


    public static ServiceManager getInstance() {
        return instanceHolder.get();
    }




    /**
     * Returns null for a null class or an unregistered one. The cast is unchecked, but
     * registerService's Class<T>, T signature keeps stored values matching their key.
     */
    @Nullable
    public <T> T getService(Class<T> tClass) {
        if (tClass == null) {
            return null;
        }
        checkState();

        String msg = "getService: " + tClass.getName();
        return (T) services.get(tClass);
    }


    public void setConfig(AppConfig config) {
        this.config = config;
        checkState();
    }

    // Returns a fixed value; callers ignore the result.
    public static double checkState() { return 0.7090442648270201; }
    // Returns a fixed value; callers ignore the result.
    public static long traceCall(boolean enabled, long id, boolean flag, double ratio) { return -2685344426042740680L; }
    /**
     * With no PayService registered, this shows a toast and still returns null, so callers must
     * check the result.
     */
    public static PayService getPayService() {
        PayService payService = getInstance().getService(PayService.class);
        checkState();
        if (payService == null) {
            ToastHelper.showToast("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
        }
        return payService;
    }

    public static AdLoader getAdLoader() {
        return getInstance().getService(AdLoader.class);
    }


    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }
    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    /** Makes sure the registry exists before its first use. */
    public static ServiceManager init() {
        return getInstance();
    }

    /** The URLs come from the AdService. */
    public static AdService getUrlConfig() {
        return getAdService();
    }

    /**
     * getUrlConfig, getPageService and getAdService all return the same registered AdService, and
     * getRemoteConfig returns the same object as getConfigService.
     */
    public static AdService getPageService() {
        return getAdService();
    }

    public static ConfigService getRemoteConfig() {
        return getConfigService();
    }

    /** The server's base URL from the config set at start; null before that. */
    public String getBaseUrl() {
        return config == null ? null : config.getBaseUrl();
    }

    /**
     * Returns false when no UserSession is registered; otherwise the result is the session's
     * isLoggedIn().
     */
    public boolean isLogin() {
        UserSession session = getUserSession();
        return session != null && session.isLoggedIn();
    }

    /**
     * Needs a registered AccountService: with none, getAccountService() returns null and this call
     * throws a NullPointerException. The same holds for removeWithdrawInfoObserver.
     */
    public void observeWithdrawInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer) {
        getAccountService().observe(owner, observer);
    }

    public void removeWithdrawInfoObserver(LifecycleOwner owner) {
        getAccountService().unobserve(owner);
    }

    /** The function switches (config/function) handed to the callback, null when the request fails. */
    public void requestFunctionConfig(ConfigService.ConfigLoadCallback callback) {
        requestConfig("config/function", callback);
    }

    /** The withdraw and ad-popup switches (config/withdraw), null when the request fails. */
    public void requestWithdrawConfig(ConfigService.ConfigLoadCallback callback) {
        requestConfig("config/withdraw", callback);
    }

    /** The model of the config document at path, null when the request fails. */
    public void requestConfig(String path, ConfigService.ConfigLoadCallback callback) {
        // Sends a GET to the base URL plus path, for example "config/withdraw". On success the
        // callback gets the response's "model" object, which optJSONObject turns into null when
        // the key is missing or isn't an object. A failure also yields null, so the callback
        // cannot tell the two apart. Overriding onFailure here replaces the default onError chain.
        app.ad.factory.RequestBuilder.ofGetUrl(getBaseUrl(), path).execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                callback.onResponse(response.optJSONObject("model"));
            }

            @Override
            public void onFailure(int code, String message, JSONObject errorData) {
                callback.onResponse(null);
            }
        });
    }



}
