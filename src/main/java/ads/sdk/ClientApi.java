/*
 * The default methods are renamed entry points: postLogin calls submitWithExtra,
 * setMiniProgramLauncher calls setCallback, getAdProvider calls getUserInfo, and
 * setProfileCallback calls refreshUser. Callbacks report a profile with the raw response, or a
 * message on failure.
 */
package ads.sdk;

import org.json.JSONObject;

import app.ads.sdk.core.bean.UserProfile;

/**
 * 账户：登录、当前用户与退出
 * Account client: login, the current user and logout.
 */
public interface ClientApi {

    void logout();

    void notifyResult(String requestData, String responseData);

    UserProfile getUserInfo();

    /** 登录请求，sdkName 为登录方式 */
    void submitWithExtra(String sdkName, JSONObject params, Callback callback);

    void refreshUser(Callback callback);

    void setCallback(Listener listener);

    void bindAccount(String sdkName, Callback callback);

    default void postLogin(String sdkName, JSONObject params, Callback callback) {
        submitWithExtra(sdkName, params, callback);
    }

    /** 打开小程序的回调：(原始 ID, 页面路径) */
    default void setMiniProgramLauncher(Listener launcher) {
        setCallback(launcher);
    }

    /** 当前用户，未登录时为 null */
    default UserProfile getAdProvider() {
        return getUserInfo();
    }

    /** 刷新用户，取得后回调 */
    default void setProfileCallback(ProfileCallback callback) {
        // A ProfileCallback can be passed here because it extends Callback.
        refreshUser(callback);
    }

    interface Callback {
        void onSuccess(UserProfile profile, String response);

        /**
         * onError funnels into onFailure, so overriding onFailure alone catches both; onFailure
         * itself defaults to nothing.
         */
        default void onError(String msg) {
            onFailure(msg);
        }

        default void onFailure(String msg) {
        }
    }

    interface ProfileCallback extends Callback {
        void onProfile(UserProfile profile, String response);

        /**
         * A ProfileCallback's success goes to onProfile, so implementers write only onProfile.
         */
        @Override
        default void onSuccess(UserProfile profile, String response) {
            onProfile(profile, response);
        }
    }

    interface Listener {
        void onResult(String first, String second);
    }
}
