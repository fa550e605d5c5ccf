// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAdBase;
import com.sigmob.windad.WindAdError;

import adstandin.StandInAd;

public class WindNewInterstitialAd extends WindAdBase {
    private WindNewInterstitialAdListener listener;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        super(request);
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    private String id() {
        return request.getPlacementId();
    }

    @Override
    protected void loaded() {
        if (listener != null) listener.onInterstitialAdLoadSuccess(id());
    }

    @Override
    protected void failed(WindAdError error) {
        if (listener != null) listener.onInterstitialAdLoadError(error, id());
    }

    @Override
    protected void showFailed(WindAdError error) {
        if (listener != null) listener.onInterstitialAdShowError(error, id());
    }

    @Override
    protected StandInAd.PageListener page() {
        return new StandInAd.PageListener() {
            @Override public void onShow() { if (listener != null) listener.onInterstitialAdShow(id()); }
            @Override public void onClick() { if (listener != null) listener.onInterstitialAdClicked(id()); }
            @Override public void onSkip() { }
            @Override public void onComplete() { }
            @Override public void onClose() { if (listener != null) listener.onInterstitialAdClosed(id()); }
        };
    }
}
