/*
 * Static entry point of the ad SDK. initialize and initWithConfig check that both the Application
 * and the request are non-null, throwing IllegalArgumentException otherwise. They then pass the
 * work to AdHolder, with or without an InitCallback. The get methods look up their services in
 * ServiceLocator on every call and cache nothing here. overloadsEntry is empty, so its calls have
 * no effect.
 */
package ads.sdk;

import android.app.Application;

import app.analytics.SessionApi;
import app.guide.AdHolder;
import app.guide.ServiceLocator;
import app.risk.CacheApi;
import app.util2.StringDecryptor;

/**
 * 广告 SDK 入口，负责初始化并提供各类服务实例
 */
public final class AdSdk {

    public AdSdk() {
        overloadsEntry();
    }

    /**
     * 初始化广告SDK
     * @param application 当前Application / application instance
     * @param request 广告请求配置 / ad request config
     * @param callback 初始化回调 / init callback
     */
    public static void initialize(Application application, AdRequest request, InitCallback callback) {
        // The application is checked before the request, so when both are null the exception
        // raised is the one for the application.
        if(application == null)
        {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        overloadsEntry();

        if(request == null)
        {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        overloadsEntry();
        // Runs only after both null checks pass. The callback is handed to AdHolder unchecked, so
        // it may be null.
        AdHolder.initialize(application, request, callback);
    }

    /**
     * Each getter returns whatever ServiceLocator holds at the time of the call. The getter names
     * do not match the types they return.
     */
    public static AdFactory getAdProvider() {
        return ServiceLocator.getDefaultStore();
    }

    public static ClientApi getSettings() {
        return ServiceLocator.getDefaultApi();
    }

    public static CacheApi getNetworkClient() {
        return ServiceLocator.getCacheApi();
    }

    public static ApiBridge getStringUtils() {
        return ServiceLocator.getApiBridge();
    }

    public static SessionApi getRewardManager() {
        return ServiceLocator.getSessionApi();
    }

    /**
     * 用配置初始化广告SDK（不带回调）
     * @param application Application context
     * @param request AdRequest object
     */
    public static void initWithConfig(Application application, AdRequest request) {
        if(application == null)
        {
            overloadsEntry();
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if(request == null)
        {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        overloadsEntry();
        AdHolder.initWithConfig(application, request);
    }

    /**
     * 注册初始化回调
     * Register initialization callback
     * @param callback init callback
     */
    public static void registerCallback(InitCallback callback)
    {
        // Forwards the callback directly to AdHolder.
        AdHolder.registerCallback(callback);
        overloadsEntry();
    }

    /**
     * 设置Application
     * Set Application instance
     * @param application app instance
     */
    public static void setApplication(Application application)
    {
        // Forwards the Application directly to AdHolder, without any null check here.
        AdHolder.setApplication(application);
        overloadsEntry();
    }

    /**
     * 空方法
     */
    public static void overloadsEntry()
    {

    }
}
