package account;

import app.user.UserRepository;
import drama.DramaManager;

/**
 * The drama pages' view of the user's account: the coin award and the account hint need a
 * logged-in user, and an unlock refreshes the user's balances.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** Tells the callback whether the account's parts are shown (the user is logged in). */
    public void observeVisibility(DramaManager.Callback<Boolean> callback) {
        DramaManager.getInstance().observeVisibility(callback);
    }

    /** Tells the callback whether the account can take an award (the user is logged in). */
    public void checkAccount(DramaManager.Callback<Boolean> callback) {
        DramaManager.getInstance().observeLoginState(callback);
    }

    public void refreshAccount() {
        UserRepository.getInstance().refreshUserInfo();
    }
}
