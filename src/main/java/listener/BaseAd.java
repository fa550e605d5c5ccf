package listener;

import app.host.pub.ui.main.BaseMainActivity;
import setup.ResultCallback;

/** The main host's login callback: the login result ends the host's launch. */
public class BaseAd implements ResultCallback {

    private final BaseMainActivity host;
    private final boolean privacyAgreed;

    public BaseAd(BaseMainActivity host, boolean privacyAgreed) {
        this.host = host;
        this.privacyAgreed = privacyAgreed;
    }

    @Override
    public void onResult(boolean success) {
        host.onLaunchFinished(privacyAgreed, success);
    }
}
