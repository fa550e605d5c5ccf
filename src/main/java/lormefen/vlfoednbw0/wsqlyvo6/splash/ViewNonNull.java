package lormefen.vlfoednbw0.wsqlyvo6.splash;

import model.UserInfo;

/** Told the user's pop-up config once SplashAdManager has asked the server for it (null when it could not). */
public interface ViewNonNull {
    void onResult(UserInfo config);
}
