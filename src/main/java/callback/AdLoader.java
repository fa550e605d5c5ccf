/*
 * Serves as the splash-style ad callback for the newcomer reward dialog, passing only
 * onDeprecatedResult's needSkip flag to requestRewardAgain and ignoring every other event.
 */
package callback;

import app.ad.AdCallbacks;
import app.reward.dialog.NewcomerRewardDialog;

/**
 * The newcomer dialog's full-screen reward ad: its outcome goes to the dialog.
 */
public class AdLoader implements AdCallbacks.SplashCallback {

    private final NewcomerRewardDialog dialog;

    public AdLoader(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * needSkip reaches the dialog unchanged; what it skips is decided there.
     */
    @Override
    public void onDeprecatedResult(boolean needSkip) {
        dialog.requestRewardAgain(needSkip);
    }

    @Override
    public void onSkip() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onResponse(boolean isAppInvite, String inviteText) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
