// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdBase;
import com.sigmob.windad.WindAdError;

import adstandin.StandInAd;

public class WindRewardVideoAd extends WindAdBase {
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        super(request);
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    private String id() {
        return request.getPlacementId();
    }

    @Override
    protected void loaded() {
        if (listener != null) listener.onRewardAdLoadSuccess(id());
    }

    @Override
    protected void failed(WindAdError error) {
        if (listener != null) listener.onRewardAdLoadError(error, id());
    }

    @Override
    protected void showFailed(WindAdError error) {
        if (listener != null) listener.onRewardAdPlayError(error, id());
    }

    /** Played to its end on close: play end and reward come before close. */
    @Override
    protected StandInAd.PageListener page() {
        return new StandInAd.PageListener() {
            @Override public void onShow() { if (listener != null) listener.onRewardAdPlayStart(id()); }
            @Override public void onClick() { if (listener != null) listener.onRewardAdClicked(id()); }
            @Override public void onSkip() { }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onRewardAdPlayEnd(id());
                // Every completed play is rewarded here with no server-side check, while the real
                // SDK can report a play that earns no reward.
                listener.onRewardAdRewarded(new WindRewardInfo(true), id());
            }

            @Override public void onClose() { if (listener != null) listener.onRewardAdClosed(id()); }
        };
    }
}
