// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/**
 * Each callback passes event a fixed name and null, except reward verify, which passes its item.
 */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdShow() {
        event("show", null);
    }

    public final void callRewardVideoAdClick() {
        event("click", null);
    }

    public final void callRewardVideoAdClosed() {
        event("close", null);
    }

    public final void callRewardVideoComplete() {
        event("complete", null);
    }

    public final void callRewardVideoError() {
        event("error", null);
    }

    public final void callRewardVideoSkippedVideo() {
        event("skip", null);
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        event("reward", item);
    }
}
