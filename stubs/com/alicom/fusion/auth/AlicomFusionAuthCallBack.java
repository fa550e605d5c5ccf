// Stand-in for the carrier one-tap login SDK's callback (com.alicom.fusion.auth.AlicomFusionAuthCallBack): the
// steps of a login scene, as the host implements them.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    void onAuthEvent(AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String phone, AlicomFusionEvent event);

    void onVerifySuccess(String token, String phone, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String phone, String token, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String phone);

    void onTemplateFinish(AlicomFusionEvent event);

    void onVerifyInterrupt(AlicomFusionEvent event);
}
