package app.ad.config;

/**
 * Fetched via ServiceManager.getUserSession, which returns null when none is registered.
 */
public interface UserSession extends Module {
    String getUserField(String userField);

    boolean isLoggedIn();

    int getUserType();

    String getToken();

    String getUserId();

    String getSdkVersion();

    String getAvatarUrl();

    String getExtra(String userRole);

    boolean isVip();

    long getExpireTime();

    int getRetryCount(int code);

    String getConfigValue(String configKey);

    String getNickname();

    boolean isRealNameVerified();

    /** True when the server's answer lets this user have the full app (not in review). */
    boolean checkState();

    boolean isLogin();

    /** Cash balance. */
    double getBalance();

    int getCoinBalance();

    /** Reward rounds still available today. */
    int getAvailableCount();

    /** Free-watch rights left. */
    int getRemainingRights();
}
