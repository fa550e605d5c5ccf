// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.app.Activity;

import adstandin.StandInAd;

public class KsRewardVideoAd implements BaseKSAd {
    private RewardAdInteractionListener listener;
    private long bidEcpm;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getECPM() {
        return (int) bidEcpm;
    }

    public void setBidEcpm(long winEcpm, long lossEcpm) {
        bidEcpm = winEcpm;
    }

    /** Plays to the end on close: play end and reward come before the page is dismissed. */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandInAd.showPage(activity, "快手激励视频广告", new StandInAd.PageListener() {
            @Override public void onShow() { if (listener != null) listener.onVideoPlayStart(); }
            @Override public void onClick() { if (listener != null) listener.onAdClicked(); }
            // Skipping always reports a play duration of 0 here, whereas the Kuaishou SDK reports
            // the time actually played.
            @Override public void onSkip() { if (listener != null) listener.onVideoSkipToEnd(0); }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }

            @Override public void onClose() { if (listener != null) listener.onPageDismiss(); }
        });
    }
}
