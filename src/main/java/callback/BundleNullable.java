package callback;

import android.app.Application;

import app.sdk.base.splash.SplashAdManager;
import app.sdk.base.splash.SplashConfig;
import setup.ResultCallback;

/**
 * The login callback that {@link SplashAdManager#initWithConfig} hands to {@code SdkInitializer}: once logged in,
 * the manager watches the app's foreground and background for the warm-start splash.
 */
public class BundleNullable implements ResultCallback {

    private final SplashAdManager manager;
    private final Application application;

    public BundleNullable(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        SplashConfig config = manager.getConfig();
        if (success && config != null) {
            manager.attachLifecycle(application, config.isSupportTimeoutStarted());
        }
    }
}
