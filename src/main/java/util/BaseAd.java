package util;

import android.app.Activity;

import app.sdk.base.splash.SplashAdManager;

/** Shows the splash again, as at the start: a page whose privacy agreement was withdrawn hands over to it. */
public final class BaseAd {

    private BaseAd() {
    }

    public static void show(Activity activity) {
        SplashAdManager.launchSplash(activity);
    }
}
