package app.base;

import android.app.Application;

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
    }
}
