// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import adstandin.StandInAd;

/**
 * A splash, full-screen (or interstitial) or reward ad. Filled by a custom network, it is shown by that network's
 * adapter and the adapter's events are handed on; filled by the mediation's own network, it is a placeholder page.
 */
final class ShownAd implements CSJSplashAd, TTFullScreenVideoAd, TTRewardVideoAd {
    static final int SPLASH = 1;
    static final int FULL_SCREEN = 2;
    static final int REWARD = 3;
    private final int kind;
    private final Context context;
    private final AdSlot slot;
    private final MediationCustomBaseLoader loader;
    private final Manager manager;
    private SplashAdListener splashListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;
    private View splashView;
    private boolean shown;
    private boolean skipped;

    ShownAd(int kind, Context context, AdSlot slot, MediationAdEcpmInfo info, MediationCustomBaseLoader loader) {
        this.kind = kind;
        this.context = context;
        this.slot = slot;
        this.loader = loader;
        this.manager = new Manager(info,
                () -> !shown && (loader == null || loader.isReadyCondition() == MediationConstant.AdIsReadyStatus.AD_IS_READY),
                () -> { if (loader != null) loader.onDestroy(); }, false, false);
    }

    @Override
    public Manager getMediationManager() {
        return manager;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        // The stand-in offers no second play.
    }

    /** The splash shows once its view is on screen. */
    @Override
    public View getSplashView() {
        if (splashView == null) {
            if (loader instanceof MediationCustomSplashLoader) {
                FrameLayout container = new FrameLayout(context);
                splashView = container;
                StandInAd.onShown(container, () -> ((MediationCustomSplashLoader) loader).showAd(container));
            } else {
                // With no custom splash adapter, the splash is a placeholder page built here, not
                // a creative loaded from the SDK's own network.
                splashView = StandInAd.splashView(context, "开屏广告", page());
                StandInAd.onShown(splashView, () -> onEvent("show", null));
            }
        }
        return splashView;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        show(activity);
    }

    private void show(Activity activity) {
        if (loader instanceof MediationCustomRewardVideoLoader) {
            ((MediationCustomRewardVideoLoader) loader).showAd(activity);
        } else if (loader instanceof MediationCustomFullVideoLoader) {
            ((MediationCustomFullVideoLoader) loader).showAd(activity);
        } else if (loader instanceof MediationCustomInterstitialLoader) {
            ((MediationCustomInterstitialLoader) loader).showAd(activity);
        } else {
            // With no custom adapter, a reward or full-screen ad shows a placeholder page instead
            // of a video.
            StandInAd.showPage(activity, kind == REWARD ? "激励视频广告" : "全屏视频广告", page());
        }
    }

    private StandInAd.PageListener page() {
        return new StandInAd.PageListener() {
            @Override public void onShow() { onEvent("show", null); }
            @Override public void onClick() { onEvent("click", null); }
            @Override public void onSkip() { onEvent("skip", null); }
            @Override public void onClose() { onEvent("close", null); }

            @Override
            public void onComplete() {
                onEvent("complete", null);
                if (kind == REWARD) onEvent("reward", null);
            }
        };
    }

    /** An event of the ad, from the custom adapter or the placeholder page, handed to the app's listener. */
    void onEvent(String event, Object arg) {
        switch (event) {
            case "show":
                shown = true;
                if (splashListener != null && kind == SPLASH) splashListener.onSplashAdShow(this);
                if (fullScreenListener != null) fullScreenListener.onAdShow();
                if (rewardListener != null) rewardListener.onAdShow();
                break;
            case "click":
                if (splashListener != null && kind == SPLASH) splashListener.onSplashAdClick(this);
                if (fullScreenListener != null) fullScreenListener.onAdVideoBarClick();
                if (rewardListener != null) rewardListener.onAdVideoBarClick();
                break;
            case "skip":
                skipped = true;
                if (fullScreenListener != null) fullScreenListener.onSkippedVideo();
                if (rewardListener != null) rewardListener.onSkippedVideo();
                break;
            case "complete":
                if (fullScreenListener != null) fullScreenListener.onVideoComplete();
                if (rewardListener != null) rewardListener.onVideoComplete();
                break;
            case "reward":
                if (rewardListener != null) reward((MediationRewardItem) arg);
                break;
            case "error":
                if (rewardListener != null) rewardListener.onVideoError();
                break;
            case "close":
                if (splashListener != null && kind == SPLASH) splashListener.onSplashAdClose(this, skipped ? 1 : 2);
                if (fullScreenListener != null) fullScreenListener.onAdClose();
                if (rewardListener != null) rewardListener.onAdClose();
                break;
            default:
                break;
        }
    }

    private void reward(MediationRewardItem item) {
        // A reward without an item, as the placeholder page sends it, always counts as verified
        // and takes the slot's amount and name, where the SDK can wait for its server to confirm
        // the reward.
        boolean verify = item == null || item.rewardVerify();
        float amount = item == null ? slot.getRewardAmount() : item.getAmount();
        String name = item == null ? slot.getRewardName() : item.getRewardName();
        rewardListener.onRewardVerify(verify, (int) amount, name, 0, "");
        Bundle extra = new Bundle();
        extra.putFloat("reward_amount", amount);
        extra.putString("reward_name", name);
        rewardListener.onRewardArrived(verify, 0, extra);
    }
}
