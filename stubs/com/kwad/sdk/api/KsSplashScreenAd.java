// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import adstandin.StandInAd;

public class KsSplashScreenAd implements BaseKSAd {
    private long bidEcpm;

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    @Override
    public int getECPM() {
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        bidEcpm = winEcpm;
    }

    /** The splash view: it starts showing once on screen; skip ends it. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = StandInAd.splashView(context, "快手开屏广告", new StandInAd.PageListener() {
            @Override public void onShow() { }
            @Override public void onClick() { listener.onAdClicked(); }
            @Override public void onSkip() { listener.onSkippedAd(); }
            @Override public void onComplete() { }
            @Override public void onClose() { listener.onAdShowEnd(); }
        });
        StandInAd.onShown(view, listener::onAdShowStart);
        return view;
    }
}
