package core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.sdk.core.bean.UserInfoResponse;

/**
 * The app's process-wide state, one instance for all its callers. The Application gives it the context at start;
 * the app id, channel, user id and logged-out state are set as the start and the login learn them.
 */
public class AppHolder {

    private static final AppHolder INSTANCE = new AppHolder();

    private Context context;
    private String appId = "";
    private String channel = "";
    private String userId = "";
    private boolean loggedOut;
    private UserInfoResponse cachedUser;
    private final Map<Integer, String> clickedPlatforms = new HashMap<>();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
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

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    /** The logged-in user as the login answered it (null after logout); its id becomes the user id. */
    public void setUserInfo(UserInfoResponse userInfo) {
        cachedUser = userInfo;
        setUserId(userInfo != null && userInfo.getModel() != null ? userInfo.getModel().getId() : "");
    }

    public UserInfoResponse getCachedUser() {
        return cachedUser;
    }

    /** Records the ad network whose ad of the given type was clicked last. */
    public void recordClick(String sdkName, int adType) {
        clickedPlatforms.put(adType, sdkName);
    }
}
