// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

import adstandin.StandInAd;

public class ATInterstitial extends ATBaseAd {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void failed(AdError error) {
        if (listener != null) listener.onInterstitialAdLoadFail(error);
    }

    public void show(Activity activity) {
        if (!isAdReady()) return;
        used();
        // onInterstitialAdVideoError is never called in this stub; AnyThink calls it when the
        // video fails to play.
        StandInAd.showPage(activity, "TopOn插屏广告", new StandInAd.PageListener() {
            @Override
            public void onShow() {
                if (listener == null) return;
                listener.onInterstitialAdShow(info());
                listener.onInterstitialAdVideoStart(info());
            }

            @Override public void onClick() { if (listener != null) listener.onInterstitialAdClicked(info()); }
            @Override public void onSkip() { }
            @Override public void onComplete() { if (listener != null) listener.onInterstitialAdVideoEnd(info()); }
            @Override public void onClose() { if (listener != null) listener.onInterstitialAdClose(info()); }
        });
    }
}
