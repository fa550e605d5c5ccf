// Stand-in for the carrier one-tap login SDK (com.alicom.fusion.auth.AlicomFusionBusiness). No carrier can be
// reached here, so no token can be had: once a callback is set after initWithToken, it hears on the main thread
// that the auth token was refused (onSDKTokenAuthFailure), and a scene that is started anyway ends at once
// (onTemplateFinish), each with the event ERROR_UNAVAILABLE.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    public static final String ERROR_UNAVAILABLE = "CARRIER_LOGIN_UNAVAILABLE";
    private static final String MESSAGE = "Carrier one-tap login is not available on this device";

    private final Handler main = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private boolean destroyed;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (token != null) {
            report(() -> callBack.onSDKTokenAuthFailure(token, unavailable()));
        }
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        report(() -> callBack.onTemplateFinish(unavailable()));
    }

    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
        main.removeCallbacksAndMessages(null);
    }

    public void destory() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    private void report(Runnable call) {
        main.post(() -> {
            if (!destroyed && callBack != null) {
                call.run();
            }
        });
    }

    private static AlicomFusionEvent unavailable() {
        return new AlicomFusionEvent(ERROR_UNAVAILABLE, MESSAGE);
    }
}
