// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

public class ATNative extends ATBaseAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(context, placementId);
        this.listener = listener;
    }

    public void makeAdRequest() {
        load();
    }

    @Override
    protected void loaded() {
        listener.onNativeAdLoaded();
    }

    @Override
    protected void failed(AdError error) {
        listener.onNativeAdLoadFail(error);
    }

    /** The loaded ad; null when none is ready. */
    public NativeAd getNativeAd() {
        return isAdReady() ? new NativeAd(info()) : null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(isAdReady());
    }
}
