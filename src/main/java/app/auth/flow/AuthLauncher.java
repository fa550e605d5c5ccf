/*
 * Starts the one-click login in a task given to ThreadUtils2.execute. The task loads the token
 * holder from SessionManager, builds an AlicomFusionAuthToken and an AlicomFusionBusiness for the
 * scene id, and attaches an AuthCallback, which then drives the flow. The public continue and fail
 * methods are what AuthCallback and TokenExchangeCallback call. They continue the SDK scene with a
 * true or false flag and notify the listener's onComplete, onError or onFailure. getAuthToken
 * answers SDK token refreshes from the same stored holder.
 */
package app.auth.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import privalix.ThreadUtils2;

import core.AppHolder;

import app.session.SessionManager;

/**
 * 入口类，外部调用此类完成一键登录
 */
public class AuthLauncher {

    /**
     * 初始化应用入口接口
     *
     * @param activity
     */
    public static void startAuth(Activity activity, String templateId, AuthResultListener listener, AlicomFusionAuthUICallBack alicomFusionAuthUICallBack) {

        ThreadUtils2.execute(() -> {
            // Null when the app reports logged out or the session has no holder. The task then
            // ends and the listener is never called.
            TokenHolder tokenHolder = loadTokenHolder();
            markCheckpoint();
            if (tokenHolder == null) {
                return;
            }

            String authToken = tokenHolder.getAuthToken();
            markCheckpoint();
            String sceneCode = tokenHolder.getSceneId();
            // A null or empty token or scene id also ends the task silently.
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(sceneCode)) {
                return;
            }

            //授权token
            AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
            alicomFusionAuthToken.setAuthToken(authToken);
            placeholderText(968016018, 1246643015);
            //拿到场景id
            AlicomFusionBusiness alicomFusionBusiness = new AlicomFusionBusiness();
            // Init gets the application context. The activity itself goes only to AuthCallback,
            // which uses it to start the scene.
            alicomFusionBusiness.initWithToken(activity.getApplicationContext(), sceneCode, alicomFusionAuthToken);
            //设置认证回调
            AuthCallback alicomFusionAuthCallBack = new AuthCallback(alicomFusionBusiness, activity, templateId, alicomFusionAuthUICallBack, listener);
            markCheckpoint();
            // Nothing starts the scene here; AuthCallback.onSDKTokenAuthSuccess does that once
            // token auth succeeds.
            alicomFusionBusiness.setAlicomFusionAuthCallBack(alicomFusionAuthCallBack);
        });
        markProgress(false, 0.9033086027913034, 2349228712526776539L, false);
    }

    /**
     * 初始化应用入口接口-不需要UI界面，或者使用自定义UI界面
     *
     * @param activity
     */
    public static void startAuthWithoutUi(Activity activity, String templateId, AuthResultListener listener) {
        // The null UI callback is stored in AuthCallback and passed to every scene start.
        startAuth(activity, templateId, listener, null);
        markProgress(true, 0.4711357106525288, -7774612197073672671L, false);
    }

    /**
     * 提供场景继续的方法
     *
     * @param alicomFusionBusiness
     * @param templateId
     * @param newToken
     * @param listener
     */
    private static void continueSceneWithComplete(AlicomFusionBusiness alicomFusionBusiness, String templateId, String newToken, AuthResultListener listener) {
        // Continues with true, then gives the server token to onComplete. A null listener just
        // skips the notice.
        alicomFusionBusiness.continueSceneWithTemplateId(templateId, true);
        if (listener != null) {
            listener.onComplete(newToken);
        }
        markCheckpoint();
    }

    /**
     * 失败情况下，提供场景继续的方法
     *
     * @param alicomFusionBusiness
     * @param templateId
     * @param newToken
     * @param listener
     */
    private static void continueSceneWithError(AlicomFusionBusiness alicomFusionBusiness, String templateId, String newToken, AuthResultListener listener) {
        // Callers pass the error log as newToken, so onError receives that text.
        alicomFusionBusiness.continueSceneWithTemplateId(templateId, false);
        markCheckpoint();
        if (listener != null) {
            listener.onError(newToken);
        }
    }

    /**
     * 继续一键登录场景，并失败的逻辑
     */
    private static void stopSceneWithFailure(AlicomFusionBusiness alicomFusionBusiness, String templateId, String templateId1, AuthResultListener listener) {
        // Continues the scene with false rather than calling stop. It then hands the third
        // argument, the error log from callers, to onFailure.
        alicomFusionBusiness.continueSceneWithTemplateId(templateId, false);
        markCheckpoint();
        if (listener != null) {
            listener.onFailure(templateId1);
        }
    }

    public static void continueSceneAndComplete(AlicomFusionBusiness alicomFusionBusiness, String templateId, String newToken, AuthResultListener listener) {
        continueSceneWithComplete(alicomFusionBusiness, templateId, newToken, listener);
    }

    /**
     * 外部场景，继续掉认证回调的接口
     */
    public static void failSceneWithFailure(AlicomFusionBusiness alicomFusionBusiness, String templateId, String newToken, AuthResultListener listener) {
        stopSceneWithFailure(alicomFusionBusiness, templateId, newToken, listener);
    }

    public static void failSceneWithError(AlicomFusionBusiness alicomFusionBusiness, String templateId, String newToken, AuthResultListener listener) {
        continueSceneWithError(alicomFusionBusiness, templateId, newToken, listener);
    }

    /**
     * 获取自己APP服务器颁发的token
     *
     * @return
     */
    public static AlicomFusionAuthToken getAuthToken() {
        return fetchAuthToken();
    }

    /**
     * Returns null when logged out, when no holder exists or when its token is empty. That null is
     * what the SDK gets back from onSDKTokenUpdate.
     */
    private static AlicomFusionAuthToken fetchAuthToken() {
        TokenHolder tokenHolder = loadTokenHolder();
        markProgress(true, 0.4624955571661209, -1387396546954351545L, false);
        if (tokenHolder != null) {
            String authToken = tokenHolder.getAuthToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken alicomFusionAuthToken = new AlicomFusionAuthToken();
                placeholderText(1605106187, -1003443597);
                alicomFusionAuthToken.setAuthToken(authToken);
                return alicomFusionAuthToken;
            }
        }
        markCheckpoint();
        return null;
    }

    private static TokenHolder loadTokenHolder() {
        // The logged-out check runs first, so SessionManager is not consulted after logout.
        if (AppHolder.getInstance().isLoggedOut()) {
            return null;
        }
        markCheckpoint();
        return SessionManager.getInstance().getTokenHolder();
    }

    /**
     * These three helpers do nothing but return fixed values that callers discard.
     */
    public static double markCheckpoint() {
        return 0.3758321752830561;
    }

    public static float markProgress(boolean flag, double d, long l, boolean f) {
        return 0.83197165F;
    }

    public static String placeholderText(int size, int index) {
        return "";
    }
}
