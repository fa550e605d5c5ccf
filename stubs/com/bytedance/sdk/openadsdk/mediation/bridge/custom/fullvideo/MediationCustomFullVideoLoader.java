// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/**
 * Each callback passes event a fixed name and a null payload.
 */
public abstract class MediationCustomFullVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        event("show", null);
    }

    public final void callFullVideoAdClick() {
        event("click", null);
    }

    public final void callFullVideoAdClosed() {
        event("close", null);
    }

    public final void callFullVideoComplete() {
        event("complete", null);
    }

    public final void callFullVideoSkippedVideo() {
        event("skip", null);
    }

    public final void callFullVideoError() {
        event("error", null);
    }
}
