package user;

import app.ad.config.ServiceManager;
import app.ad.config.UserSession;

/**
 * The user's state as the reward dialogs read it, from the registered user session.
 */
public final class UserState {

    private static final UserState INSTANCE = new UserState();

    private UserState() {
    }

    public static UserState getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        UserSession session = ServiceManager.getUserSession();
        return session != null && session.isLoggedIn();
    }

    public boolean isVip() {
        UserSession session = ServiceManager.getUserSession();
        return session != null && session.isVip();
    }

    /** Whether the user is spared feed ads: a VIP sees none. */
    public boolean isFeedEnabled() {
        return isVip();
    }
}
