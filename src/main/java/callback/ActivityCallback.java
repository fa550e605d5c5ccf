package callback;

/**
 * The splash listener of {@link app.sdk.base.splash.SplashAdManager}: {@code finishLaunch(flag)} calls
 * {@link #onFinish(int)} once the splash has ended, and each event of the splash ad reaches {@link #onAdEvent}.
 */
public interface ActivityCallback {

    void onFinish(int flag);

    default void onAdEvent(String adCode, String eventName, String extra) {
    }

    default void onShown(boolean isCache) {
    }

    default void onFailed(boolean isPreload, String reason) {
    }
}
