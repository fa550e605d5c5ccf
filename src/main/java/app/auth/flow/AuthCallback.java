/*
 * Receives the fusion-auth SDK's callbacks for one login run and routes them. Token auth success
 * starts the template scene after a delay, and verification success sends the SDK token to
 * SessionManager for exchange. Failures stop or continue the scene and report through AuthLauncher
 * to the AuthResultListener. Most callbacks append the event's error message to errorLog, which
 * TokenExchangeCallback also reads and which becomes the failure text. fallbackPending is written
 * by TokenExchangeCallback and read in onTemplateFinish to decide whether an unrecognized finish
 * code is reported as a failure.
 */
package app.auth.flow;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import network.ResponseCallback;

import app.session.SessionManager;

import privalix.ThreadUtils2;

import app.util2.StringDecryptor;

/**
 * SDK的认证结果回调
 */
public class AuthCallback implements AlicomFusionAuthCallBack {

    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String templateId;
    public final AlicomFusionAuthUICallBack uiCallBack;
    public final AuthResultListener resultListener;
    /**
     * Starts false. TokenExchangeCallback sets it true when the server result sends the flow into
     * the fallback path, and false on final success.
     */
    private boolean fallbackPending;
    /**
     * Grows for the life of this instance and is never cleared, so each failure text includes
     * every earlier message.
     */
    private final StringBuilder errorLog;

    public AuthCallback(AlicomFusionBusiness business, Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack, AuthResultListener resultListener) {
        this.business = business;
        this.activity = activity;
        this.templateId = templateId;
        this.uiCallBack = uiCallBack;
        this.resultListener = resultListener;
        touch(-1122379603886003190L, "", 0.55585754F);
        this.fallbackPending = false;
        this.errorLog = new StringBuilder();
    }

    /**
     * Static accessor so TokenExchangeCallback can read the private log. It returns the live
     * builder, so later appends show through.
     */
    public static StringBuilder getErrorLog(AuthCallback authCallback) {
        return authCallback.errorLog;
    }

    /**
     * Returns the value just set, not the previous one.
     */
    public static boolean setFallbackPending(AuthCallback authCallback, boolean fallbackPending) {
        authCallback.fallbackPending = fallbackPending;
        return fallbackPending;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent event) {

    }

    /**
     * SDK需要更新token时，提供自己APP服务器颁发的token
     *
     * @return
     */
    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Built fresh from the stored holder on each call. It is null when logged out or when no
        // non-empty token is stored.
        return AuthLauncher.getAuthToken();
    }

    /**
     * token认证成功，延时开始场景
     */
    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene start runs in the delayed task, so this callback returns before the scene
        // begins.
        ThreadUtils2.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, templateId, uiCallBack);
            touch(1527974440749731122L, "", 0.75071484F);
        });
        getSampleRate(-1471898817);
    }

    /**
     * token认证失败
     */
    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        touch(2732483602118821553L, "", 0.111988544F);
        // The scene is stopped and the business destroyed before the listener hears of the
        // failure.
        business.stopSceneWithTemplateId(templateId);
        business.destory();
        AuthLauncher.failSceneWithFailure(business, templateId, errorLog.toString(), resultListener);
    }

    /**
     * 返回需要校验的手机号，此处返回null
     */
    @Override
    public String onGetPhoneNumberForVerification(String onGetPhoneNumberForVerification, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        touch(8685691589352302569L, "", 0.9021068F);
        // The event message is still logged so it shows up in any later failure text.
        return null;
    }

    /**
     * 认证流程结束回调，根据错误码决定重新开始、取消或按失败处理
     */
    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg())
                .append(StringDecryptor.decrypt(new byte[]{(byte) 0x96}, new byte[]{}));
        getSampleRate(340813976);
        String error = event.getErrorCode();
        // Stopped before the decision below, so a restart in the retry branch begins a fresh
        // scene.
        business.stopSceneWithTemplateId(templateId);
        // A code matching any of these three checks, or the cancel code further down, goes on to
        // the retry decision. Any other code takes the early path, which may report failure and
        // then returns.
        if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(error)
                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(error)
                && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(error)) {
            String cancelCode = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            nextDelay(false, 0.5541862133437573, -1129853232739692785L);
            if (!cancelCode.equals(error)) {
                // 其它错误：已转入后备流程时按失败处理
                if (fallbackPending) {
                    AuthLauncher.failSceneWithFailure(business, templateId, errorLog.toString(), resultListener);
                }
                nextDelay(true, 0.3083962634906552, -3078420325339586045L);
                return;
            }
        }

        // Without a listener, or when isRetryable is false, the finish is not reported at all.
        // Otherwise onCancel returning true stops the scene again, and false restarts it with the
        // same template and UI callback.
        if (resultListener != null && resultListener.isRetryable()) {
            // 需要重试时，由调用方决定结束场景还是重新开始
            if (resultListener.onCancel()) {
                getSampleRate(1544342887);
                business.stopSceneWithTemplateId(templateId);
            } else {
                business.startSceneWithTemplateId(activity, templateId, uiCallBack);
            }
        }
        getSampleRate(1731610718);
        nextDelay(true, 0.3083962634906552, -3078420325339586045L);
    }

    /**
     * 验证失败，继续场景
     */
    @Override
    public void onVerifyFailed(AlicomFusionEvent event, String retryPhone) {
        errorLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getSampleRate(-1545524736);
        business.continueSceneWithTemplateId(templateId, false);
    }

    /**
     * 验证成功，向服务器换取token
     */
    @Override
    public void onVerifySuccess(String onTokenGet, String retryPhone, AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The event is handed along because TokenExchangeCallback checks its error code when the
        // server reply has no result object.
        SessionManager.getInstance().exchangeToken(onTokenGet, new TokenExchangeCallback(this, event));
    }

    /**
     * 中途验证结果
     */
    @Override
    public void onHalfWayVerifySuccess(String retryPhone, String onTokenGet, AlicomFusionEvent event, HalfWayVerifyResult result) {
        errorLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        touch(-2614403010230540480L, "", 0.37801582F);
        // Each path of this callback calls verifyResult exactly once. A network error or parse
        // error gives false, a matching field gives true, and anything else falls through to
        // false.
        SessionManager.getInstance().exchangeToken(onTokenGet, new ResponseCallback() {
            @Override
            public void onError(int code, String msg, String data) {
                result.verifyResult(false);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    timestampOf(1139570366166068381L, 0.8418359F, -2976834900387957897L);
                    // optString yields an empty string for a missing key, so a missing field is
                    // treated as no match.
                    if (TextUtils.equals(jsonObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            , StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    result.verifyResult(false);
                    return;
                }
                timestampOf(627864769823756373L, 0.21428537F, 8838052950853777129L);
                result.verifyResult(false);
            }

            // Returns a constant and does nothing else; the calls above discard it.
            public static float timestampOf(long timestamp, float value, long sampleRate) {
                return 0.45225084F;
            }
        });
        touch(-6360683926662197415L, "", 0.19175494F);
    }

    /**
     * 验证中断
     */
    @Override
    public void onVerifyInterrupt(AlicomFusionEvent event) {
        errorLog.append(event.getErrorMsg()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        nextDelay(true, 0.9110183432494668, -2551736846883350074L);
    }

    /**
     * touch, getSampleRate and nextDelay take no action and return fixed values that callers
     * discard, so their calls never change the flow.
     */
    public static void touch(long id, String token, float request) {

    }

    public static float getSampleRate(int status) {
        return 0.9976006F;
    }

    public static long nextDelay(boolean isCache, double keyId, long token) {
        return 3020559243880148124L;
    }


}
