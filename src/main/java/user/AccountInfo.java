package user;

import app.ad.config.AccountService;
import app.ad.config.ServiceManager;
import app.ad.user.UserInfo;

/** The logged-in user's name that the splash shows in its footer, as the account service holds it. */
public final class AccountInfo {

    private AccountInfo() {
    }

    public static String getUserName() {
        AccountService service = ServiceManager.getAccountService();
        UserInfo info = service == null ? null : service.getUserInfo();
        return info == null ? null : info.userName;
    }
}
