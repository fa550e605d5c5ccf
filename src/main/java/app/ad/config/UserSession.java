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
}
