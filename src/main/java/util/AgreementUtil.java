package util;

import android.app.Activity;
import android.content.Intent;

import app.ad.config.AdService;
import app.ad.config.ServiceManager;
import app.ad.url.UrlBuilder;
import app.reward.ui.agreement.AgreementActivity;

/**
 * The privacy policy and user agreement pages.
 */
public class AgreementUtil {

    /** The privacy policy, a help page of the app's server like the membership protocols. */
    public static void openPrivacy(Activity activity) {
        AdService adService = ServiceManager.getAdService();
        if (activity != null && adService != null) {
            adService.initAd(activity, new UrlBuilder()
                    .path(adService.getAdTypeName(adService.getAppId() + "page/help/protocol_privacy")));
        }
    }

    public static void openUserAgreement(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, AgreementActivity.class));
        }
    }
}
