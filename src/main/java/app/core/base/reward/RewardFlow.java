package app.core.base.reward;

import android.app.Activity;

import app.checkin.CoinManager;

/** The step after a check-in reward has been credited: the user's coins are fetched again. */
public final class RewardFlow {

    private RewardFlow() {
    }

    public static void dispatch(Activity activity) {
        CoinManager.getInstance().fetchUserExt();
    }
}
