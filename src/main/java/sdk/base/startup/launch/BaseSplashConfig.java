package sdk.base.startup.launch;

import android.app.Application;
import android.content.Context;

import app.sdk.base.splash.SplashAdManager;
import app.sdk.base.splash.SplashConfig;
import app.wechat.sdk.SdkInitializer;
import setup.BundleNullable;

/**
 * An app's start-up config: the app information for the login flow ({@link #createConfig()}), the splash options
 * ({@link #createSplashOptions()}) and the main screen's class. {@link #init(Application)} hands them on, in that
 * order, to {@link SdkInitializer} and {@link SplashAdManager}, between {@link #onPrepareBegin()} and
 * {@link #onPrepareEnd()}, and then runs {@link #onInit()}.
 */
public abstract class BaseSplashConfig {

    private Application application;

    public abstract Class getMainActivityClass();

    public abstract BundleNullable createConfig();

    public SplashConfig createSplashOptions() {
        return new SplashConfig();
    }

    public void onPrepareBegin() {
    }

    public void onPrepareEnd() {
    }

    public void onInit() {
    }

    public Context getApplicationContext() {
        return application;
    }

    public void init(Application application) {
        this.application = application;
        onPrepareBegin();
        SdkInitializer.getInstance().init(application, createConfig());
        SplashAdManager.getInstance().initWithConfig(application, createSplashOptions());
        onPrepareEnd();
        onInit();
    }
}
