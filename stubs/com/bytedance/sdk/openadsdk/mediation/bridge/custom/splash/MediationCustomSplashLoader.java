// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/**
 * Each callback passes event a fixed name; dismiss passes "close".
 */
public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public final void callSplashAdShow() {
        event("show", null);
    }

    public final void callSplashAdClicked() {
        event("click", null);
    }

    public final void callSplashAdSkip() {
        event("skip", null);
    }

    public final void callSplashAdDismiss() {
        event("close", null);
    }
}
