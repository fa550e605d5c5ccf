// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

/** A custom network's init step; the mediation creates it by class name and waits for callInitSuccess. */
public abstract class MediationCustomInitLoader {
    private Runnable onInitSuccess;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        Runnable r = onInitSuccess;
        if (r != null) adstandin.StandInAd.post(r);
    }

    /** Stand-in hook: what the mediation runs once the network reports its init. */
    public final void setOnInitSuccess(Runnable r) {
        onInitSuccess = r;
    }
}
