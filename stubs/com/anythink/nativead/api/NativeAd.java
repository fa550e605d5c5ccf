// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import adstandin.StandInAd;

/** One loaded AnyThink native ad, rendered as a placeholder into the app's ATNativeAdView. */
public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener listener;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public ATAdInfo getAdInfo() {
        return info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(StandInAd.placeholder(view.getContext(), "TopOn信息流广告",
                v -> { if (listener != null) listener.onAdClicked(view, info); }));
    }

    /** Binds the rendered ad: it counts as shown once on screen. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        StandInAd.onShown(view, () -> { if (listener != null) listener.onAdImpressed(view, info); });
    }
}
