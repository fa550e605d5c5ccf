// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

import adstandin.StandInAd;

public class ATSplashAd extends ATBaseAd {
    private final ATSplashExListener listener;
    private boolean skipped;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, so onAdLoadTimeout never
     * fires, unlike AnyThink, which reports loads that pass the timeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        super(context, placementId);
        this.listener = listener;
    }

    public void loadAd() {
        load();
    }

    @Override
    protected void loaded() {
        listener.onAdLoaded(false);
    }

    @Override
    protected void failed(AdError error) {
        listener.onNoAdError(error);
    }

    /** Puts the splash into the container: it shows once on screen, skip dismisses it. */
    public void show(Activity activity, ViewGroup container) {
        if (!isAdReady()) return;
        used();
        View view = StandInAd.splashView(activity, "TopOn开屏广告", new StandInAd.PageListener() {
            @Override public void onShow() { }
            @Override public void onClick() { listener.onAdClick(info()); }
            @Override public void onSkip() { skipped = true; }
            @Override public void onComplete() { }
            @Override public void onClose() { listener.onAdDismiss(info(), new ATSplashAdExtraInfo(skipped ? 1 : 2)); }
        });
        StandInAd.onShown(view, () -> listener.onAdShow(info()));
        container.addView(view);
    }
}
