/*
 * Supplies the base splash startup with the screen class to open, an SDK configuration bundle and
 * the splash display options. Its onInit hook also initializes the app database; the two prepare
 * hooks do nothing.
 */
package app.tellato.client.splash;

import app.webview.RedPacketWebFragment;

import setup.BundleNullable;

import config.AppConfig;

import database.AppDatabase;

import sdk.base.startup.launch.BaseSplashConfig;

public class SplashConfig extends BaseSplashConfig {

    @Override
    public Class getMainActivityClass() {
        return RedPacketWebFragment.class;
    }

    @Override
    public BundleNullable createConfig() {
        return new BundleNullable.Builder()
                .appId("YOUR_APP_ID")
                .appKey("YOUR_APP_KEY")
                .debug(false)
                .testEnv(false)
                .showLog(false)
                .signature("YOUR_SIGNATURE")
                .multiProcess(true)
                .privacyGranted(true)
                .debug(false)
                .build();
    }

    @Override
    public app.sdk.base.splash.SplashConfig createSplashOptions() {
        // Starts from the base class defaults and overrides only two settings: the
        // app-name-at-bottom flag, read from AppConfig, and the original splash loading flag.
        app.sdk.base.splash.SplashConfig splashConfig = super.createSplashOptions();
        splashConfig.setShowAppNameInSplashBottom(AppConfig.showAppNameInSplash);
        splashConfig.setOriginalLogicLoadSplash(true);

        return splashConfig;
    }

    @Override
    public void onPrepareBegin() {

    }

    @Override
    public void onPrepareEnd() {

    }

    @Override
    public void onInit() {
        // Base initialization runs first, then the database singleton is initialized with the
        // application context.
        super.onInit();
        AppDatabase.getInstance().init(getApplicationContext());
    }
}
