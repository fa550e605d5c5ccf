// Stand-in for the vivo ad SDK (com.vivo.mobilead): only the members the app calls. A reward video loads after a
// short delay (a request without a position id fails) and shows as the stand-ins' full-screen ad page; played to its
// end on close, the reward comes before close. No auction here: the price is 0.
package com.vivo.mobilead;

import android.app.Activity;

import adstandin.StandInAd;

public final class VivoRewardSdk {
    private VivoRewardSdk() {
    }

    public interface RewardListener {
        void onAdReady();

        void onAdShow();

        void onAdClick();

        void onRewardVerify();

        void onAdClose();

        void onError(VivoAdSdk.VivoAdError error);
    }

    public static final class RewardAd {
        private final VivoAdSdk.VivoAdRequest request;
        private final RewardListener listener;
        private boolean ready;

        public RewardAd(Activity activity, VivoAdSdk.VivoAdRequest request, RewardListener listener) {
            this.request = request;
            this.listener = listener;
        }

        public void load() {
            StandInAd.postLoad(() -> {
                if (StandInAd.isEmpty(request.getPositionId())) {
                    listener.onError(new VivoAdSdk.VivoAdError(402, "no position id"));
                    return;
                }
                ready = true;
                listener.onAdReady();
            });
        }

        public int getPrice() {
            return 0;
        }

        public void show(Activity activity) {
            if (!ready) {
                return;
            }
            ready = false;
            StandInAd.showPage(activity, "vivo激励视频广告", new StandInAd.PageListener() {
                @Override public void onShow() { listener.onAdShow(); }
                @Override public void onClick() { listener.onAdClick(); }
                @Override public void onSkip() { }
                @Override public void onComplete() { listener.onRewardVerify(); }
                @Override public void onClose() { listener.onAdClose(); }
            });
        }
    }
}
