// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.StandInAd;

public class KsFullScreenVideoAd implements BaseKSAd {
    private FullScreenVideoAdInteractionListener listener;
    private long bidEcpm;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onSkippedVideo();

        void onVideoPlayStart();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getECPM() {
        // Returns the winEcpm last passed to setBidEcpm, or 0 before any call, whereas the
        // Kuaishou SDK reports the ad's own eCPM.
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        bidEcpm = winEcpm;
    }

    /**
     * The config argument is ignored in this stub.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandInAd.showPage(activity, "快手全屏视频广告", new StandInAd.PageListener() {
            @Override public void onShow() { if (listener != null) listener.onVideoPlayStart(); }
            @Override public void onClick() { if (listener != null) listener.onAdClicked(); }
            @Override public void onSkip() { if (listener != null) listener.onSkippedVideo(); }
            @Override public void onComplete() { if (listener != null) listener.onVideoPlayEnd(); }
            @Override public void onClose() { if (listener != null) listener.onPageDismiss(); }
        });
    }
}
