package calendar;

import android.app.Activity;

import app.ad.config.AdService;
import app.ad.config.ServiceManager;
import app.calendar.WalletNavigator;
import app.ui.permission.PermissionActivity;
import util.AgreementUtil;

/**
 * The pages of the settings items, in the list's order: feedback, permissions, privacy; and the coin detail.
 */
public class CalendarNavigator {

    /** Feedback: the customer-service page. */
    public static void openPrimary(Activity activity) {
        AdService adService = ServiceManager.getAdService();
        if (activity != null && adService != null) {
            adService.openCustomerService(activity);
        }
    }

    /** The permission settings page. */
    public static void openSecondary(Activity activity) {
        PermissionActivity.start(activity);
    }

    /** The privacy policy. */
    public static void openTertiary(Activity activity) {
        AgreementUtil.openPrivacy(activity);
    }

    /** The coin detail: the wallet on its coin tab. */
    public static void openCoinDetail(Activity activity) {
        WalletNavigator.openWallet(activity);
    }
}
