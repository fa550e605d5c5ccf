package app.host.pub.ui.main;

import lormefen.vlfoednbw0.wsqlyvo6.splash.SplashAdManager;

/** The launcher: the main tab host. */
public class MainActivity extends BaseMainActivity {

    /** The pop-up scheduler's start (check-in, newcomer and reward pop-ups); the host's queue goes on once it has answered. */
    @Override
    public Runnable takeStartupTask() {
        return () -> SplashAdManager.getInstance().start(this, config -> scheduleDispatch());
    }

    @Override
    public void onInitRequired() {
    }

    @Override
    public void onMainReady() {
    }

    @Override
    public void onLaunchReady() {
    }
}
