/*
 * Account contract: login by OAuth code, phone and invite code, user status and verification,
 * balance and coins, and a WithdrawInfo session. Observers of that session are registered against
 * a LifecycleOwner and removed by the same owner.
 */
package app.ad.config;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.ad.user.UserInfo;
import app.ad.user.WithdrawInfo;

public interface AccountService extends Module {

    int getUserStatus();

    boolean isLoggedIn();

    void removeObserver(LifecycleOwner lifecycleOwner);



    boolean isVerified();

    WithdrawInfo getUserSession();



    UserInfo getUserInfo();

    double getBalance();

    void setUserSession(WithdrawInfo userSession);

    void observeUserInfo(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);



    void login(String oauthCode, String phone, String inviteCode);

    int getCoins();

    /** Stores the coins and cash the server answered and tells the observers. */
    void saveWithdrawInfo(WithdrawInfo info);

    /**
     * ServiceManager.observeWithdrawInfo forwards here, and
     * ServiceManager.removeWithdrawInfoObserver forwards to unobserve with the same owner.
     */
    void observe(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);

    void addListener(LifecycleOwner owner, Observer<? super WithdrawInfo> observer);

    void unobserve(LifecycleOwner owner);

    void removeListener(LifecycleOwner owner);

    void unregister(LifecycleOwner owner);
}
