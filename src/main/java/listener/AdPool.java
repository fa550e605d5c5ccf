package listener;

import app.sdk.core.splash.base.SplashActivity;
import setup.ResultCallback;

/** The splash's login callback: hands each login result to the splash, which then loads its ad or offers login. */
public class AdPool implements ResultCallback {

    private final SplashActivity splash;

    public AdPool(SplashActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onResult(boolean success) {
        splash.notifyLoadResult(success);
    }
}
