package router;

import android.app.Activity;

import app.ad.config.AdService;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;

/** Opens the app's help page from the settings list. */
public final class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    private PageRouter() {
    }

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    /** The help page; with needLogin only for a logged-in user. */
    public void openPage(Activity activity, boolean needLogin) {
        AdService adService = ServiceManager.getAdService();
        UserSession session = ServiceManager.getUserSession();
        if (activity == null || adService == null || needLogin && (session == null || !session.isLoggedIn())) {
            return;
        }
        adService.openHelp(activity);
    }
}
