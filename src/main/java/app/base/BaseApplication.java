package app.base;

import android.app.Application;

import com.app.client.core.lifecycle.AppStateManager;
import com.blankj.utilcode.util.Utils;

import ad.loader.impl.ImageLoaderImpl;
import core.AppHolder;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The app's Application: holds the process-wide instance that the code reaches through
 * {@code BaseApplication.instance} and {@code BaseApplication.application}, and wires what the code expects of
 * it (utilcode, the image loader, the app's start-up config: the login flow's app information and the splash options;
 * the startup initializers run from the manifest's InitializationProvider).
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
        // start: the wiring that the code expects of the Application
        Utils.init(this);
        QfqImageUtil.init(new ImageLoaderImpl());
        AppStateManager.getInstance().init(this);
        new app.tellato.client.splash.SplashConfig().init(this);
    }
}
