package callback;

/** A filter of {@link app.sdk.base.splash.SplashAdManager}: whether a splash may be shown for an ad code. */
public interface SplashIntercept {

    boolean allows(String adCode);
}
