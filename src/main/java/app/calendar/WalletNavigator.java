package app.calendar;

import android.app.Activity;

import app.withdraw.WithdrawTabActivity;

/** Opens the wallet (withdraw) screen. */
public class WalletNavigator {

    /**
     * Opens the withdraw screen on its coin tab.
     */
    public static void openWallet(Activity activity) {
        if (activity != null) {
            WithdrawTabActivity.start(activity, true);
        }
    }
}
