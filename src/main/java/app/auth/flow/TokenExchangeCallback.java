/*
 * Handles the server reply to the token exchange started by AuthCallback and decides how the SDK
 * scene continues. A result object with a non-empty server token is saved with its TTL through
 * SessionManager. One status value completes the scene and hands the token to the listener.
 * Another sets the shared fallback flag and continues the scene as failed. Network errors, parse
 * errors and unmatched replies report the accumulated error log through failSceneWithError.
 */
package app.auth.flow;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import network.ResponseCallback;

import app.session.SessionManager;

import app.util2.StringDecryptor;

/**
 * 换取token回调
 */
public class TokenExchangeCallback implements ResponseCallback {
    public final AuthCallback authCallback;
    public final AlicomFusionEvent event;

    public TokenExchangeCallback(AuthCallback authCallback, AlicomFusionEvent event) {
        this.authCallback = authCallback;
        this.event = event;
    }

    @Override
    public void onError(int code, String msg, String data) {
        // A network failure reports the accumulated error log through onError.
        AuthLauncher.failSceneWithError(authCallback.business, authCallback.templateId, AuthCallback.getErrorLog(authCallback).toString(), authCallback.resultListener);
    }

    @Override
    public void onSuccess(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            isPassThrough();
            // optJSONObject returns null when the key is missing or is not an object, which skips
            // to the event-code check.
            JSONObject success = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (success != null) {
                String status = success.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String app2ServerToken = success.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getWeight();
                // The token is saved before the status is checked, so it is kept even when the
                // status matches neither value. A missing TTL reads as 0.
                if (!TextUtils.isEmpty(app2ServerToken)) {
                    int ttlInSeconds = success.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    SessionManager.getInstance().saveToken(app2ServerToken, ttlInSeconds);
                }
                isPassThrough();
                if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // 最终成功
                    AuthCallback.setFallbackPending(authCallback, false);
                    AuthLauncher.continueSceneAndComplete(authCallback.business, authCallback.templateId, app2ServerToken, authCallback.resultListener);
                    getWeight();
                    return;
                } else if (TextUtils.equals(status, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    isPassThrough();
                    AuthCallback.setFallbackPending(authCallback, true);
                    // Continuing with false while fallbackPending is true means a later
                    // unrecognized finish code in onTemplateFinish is reported as failure.
                    authCallback.business.continueSceneWithTemplateId(authCallback.templateId, false);
                    return;
                }
            }
            describeEvent(953946746, 0.07158339F, "");
            // 无结果数据时，按错误码和返回标记决定是否转入后备流程
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event.getErrorCode())
                    && jsonObject.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    && !jsonObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                getWeight();
                AuthCallback.setFallbackPending(authCallback, true);
                authCallback.business.continueSceneWithTemplateId(authCallback.templateId, false);
                return;
            }
        } catch (Throwable e) {
            // This catch also covers exceptions from the listener or SDK calls inside the try,
            // which are then reported as errors too.
            AuthLauncher.failSceneWithError(authCallback.business, authCallback.templateId, AuthCallback.getErrorLog(authCallback).toString(), authCallback.resultListener);
            return;
        }
        describeEvent(-710987477, 0.3965732F, "");
        AuthLauncher.failSceneWithError(authCallback.business, authCallback.templateId, AuthCallback.getErrorLog(authCallback).toString(), authCallback.resultListener);
    }

    public static boolean isPassThrough() {
        return true;
    }

    public static double getWeight() {
        return 0.2785728707963817;
    }

    public static String describeEvent(int userId, float threshold, String fallbackName) {
        return "";
    }
}
