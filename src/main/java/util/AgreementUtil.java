package util;

import android.app.Activity;

import app.ad.config.AdService;
import app.ad.config.ServiceManager;
import app.ad.url.UrlBuilder;

/** Opens the app's privacy policy and user agreement: pages of the app's server, as the other agreement pages are. */
public final class AgreementUtil {

    private AgreementUtil() {
    }

    public static void openPrivacy(Activity activity) {
        open(activity, "page/help/privacy");
    }

    public static void openUserAgreement(Activity activity) {
        open(activity, "page/help/protocol");
    }

    private static void open(Activity activity, String page) {
        AdService adService = ServiceManager.getAdService();
        if (activity != null && adService != null) {
            adService.openUrl(activity, new UrlBuilder().path(adService.getBaseUrl() + page));
        }
    }
}
