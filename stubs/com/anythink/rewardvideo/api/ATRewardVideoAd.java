// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBaseAd;
import com.anythink.core.api.AdError;

import adstandin.StandInAd;

public class ATRewardVideoAd extends ATBaseAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failed(AdError error) {
        if (listener != null) listener.onRewardedVideoAdFailed(error);
    }

    /** Played to its end on close: play end and reward come before close. */
    public void show(Activity activity) {
        if (!isAdReady()) return;
        used();
        // onRewardedVideoAdPlayFailed and the again-play callbacks never fire in this stub;
        // AnyThink calls them when playback fails or a second view plays.
        StandInAd.showPage(activity, "TopOn激励视频广告", new StandInAd.PageListener() {
            @Override public void onShow() { if (listener != null) listener.onRewardedVideoAdPlayStart(info()); }
            @Override public void onClick() { if (listener != null) listener.onRewardedVideoAdPlayClicked(info()); }
            @Override public void onSkip() { }

            @Override
            public void onComplete() {
                if (listener == null) return;
                listener.onRewardedVideoAdPlayEnd(info());
                listener.onReward(info());
            }

            @Override public void onClose() { if (listener != null) listener.onRewardedVideoAdClosed(info()); }
        });
    }
}
