package app.base;

import android.app.Application;

import core.AppHolder;

/**
 * The app's Application: holds the process-wide instance that the code reaches through
 * {@code BaseApplication.instance} and {@code BaseApplication.application}.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        AppHolder.getInstance().init(this);
        app.ad.service.Services.register(this);
    }
}
