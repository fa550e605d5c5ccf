package core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.DeviceUtils;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import ads.sdk.AdRequest;
import app.ad.config.ServiceManager;
import app.ad.config.UserSession;
import app.ad.sdk.config.model.AdConfigResponse;
import app.ads.sdk.core.bean.UserInfoResponse;
import privalix.AdManagerHolder;
import privalix.DeviceIdCache;

/**
 * The app's process-wide state, one instance for all its callers. The Application gives it the context at start;
 * the user id is set as the login learns it.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private static Session session;
    private static final AppInfo APP_INFO = new AppInfo();

    private Context context;
    private String appId = "";
    private String channel = "";
    private String userId = "";
    private boolean loggedOut;
    private UserInfoResponse cachedUser;
    private final Map<Integer, String> clickedPlatforms = new HashMap<>();
    /** The ad SDK's init request (AdHolder keeps it here): its ad unit and user id. */
    public AdRequest adRequest;
    /** The web pages' settings: null until set, and then no certificate error is let pass. */
    public WebConfig config;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public static AppHolder get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        session = new Session();
    }

    /** The running process's session: null until the Application has started it. */
    public static Session getSession() {
        return session;
    }

    public static AppInfo getAppInfo() {
        return APP_INFO;
    }

    /** The ad config loaded at start (see AdManagerHolder), or null until it arrives. */
    public AdConfigResponse.AdConfigModel getAdConfig() {
        return AdManagerHolder.appHolder.getAdConfigHolder().getConfigModel();
    }

    public AdConfigResponse.AdConfigModel getAdConfigModel() {
        return getAdConfig();
    }

    /** Whether the ad config switches on the web pages' event tracking (ft "1"). */
    public boolean isFtEnabled() {
        AdConfigResponse.AdConfigModel config = getAdConfig();
        return config != null && "1".equals(config.getFt());
    }

    /** Whether the ad config switches on aft ("1"). */
    public boolean isAftEnabled() {
        AdConfigResponse.AdConfigModel config = getAdConfig();
        return config != null && "1".equals(config.getAft());
    }

    /** The logged-in user's token at the app server, or null when no user service is registered. */
    public String getSessionToken() {
        UserSession userSession = ServiceManager.getUserSession();
        return userSession == null ? null : userSession.getToken();
    }

    public Context getContext() {
        return context;
    }

    /** The activity on top of the app's task, or null when none is open. */
    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    /** While the user is logged out the risk checks wait (RiskManager skips them). */
    public boolean isBusy() {
        return loggedOut;
    }

    /** The logged-in user as the login answered it (null after logout); its id becomes the user id. */
    public void setUserInfo(UserInfoResponse userInfo) {
        cachedUser = userInfo;
        loggedOut = userInfo == null;
        setUserId(userInfo != null && userInfo.getModel() != null ? userInfo.getModel().getId() : "");
    }

    public UserInfoResponse getCachedUser() {
        return cachedUser;
    }

    /** Records the ad network whose ad of the given type was clicked last. */
    public void recordClick(String sdkName, int adType) {
        clickedPlatforms.put(adType, sdkName);
    }

    public static final class Session {
    }

    /** The app and device values that signed requests carry. */
    public static final class AppInfo {
        private DeviceIdCache deviceIdCache;

        /** The ad platform key of the app: the ad config carries none, so it stays empty. */
        public String getAppKey() {
            return "";
        }

        public String getAndroidId() {
            return DeviceUtils.getAndroidID();
        }

        public String getOaid() {
            if (deviceIdCache == null) {
                deviceIdCache = new DeviceIdCache();
            }
            return deviceIdCache.getId();
        }

        public String getDeviceModel() {
            return Build.MODEL;
        }

        /** The signing salt: nothing in the app sets one, so it stays empty. */
        public String getSalt() {
            return "";
        }
    }

    /** The web pages' settings. */
    public static final class WebConfig {
        private boolean sslErrorIgnored;

        public boolean isSslErrorIgnored() {
            return sslErrorIgnored;
        }
    }
}
