// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.StandInAd;

public class KsInterstitialAd implements BaseKSAd {
    private AdInteractionListener listener;
    private long bidEcpm;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getECPM() {
        // Returns the winEcpm last passed to setBidEcpm, or 0 before any call, whereas the
        // Kuaishou SDK reports the ad's own eCPM.
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        // lossEcpm is ignored here; only winEcpm is kept, for getECPM.
        bidEcpm = winEcpm;
    }

    /**
     * The config argument is ignored in this stub.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        StandInAd.showPage(activity, "快手插屏广告", new StandInAd.PageListener() {
            @Override
            public void onShow() {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoPlayStart();
            }

            @Override public void onClick() { if (listener != null) listener.onAdClicked(); }
            @Override public void onSkip() { if (listener != null) listener.onSkippedAd(); }
            @Override public void onComplete() { if (listener != null) listener.onVideoPlayEnd(); }

            @Override
            public void onClose() {
                if (listener == null) return;
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }
}
