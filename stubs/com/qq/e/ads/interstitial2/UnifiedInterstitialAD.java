// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adstandin.StandInAd;

/** A full-screen interstitial: loads after a short delay (fails without a position id), shows a placeholder page. */
public class UnifiedInterstitialAD implements IBidding {
    static final int ERROR_NO_POS_ID = 4001;
    private final Activity activity;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private boolean shown;
    private int ecpm;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Ignores the options, unlike the real SDK, which passes them on for server-side reward
     * verification.
     */
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadFullScreenAD() {
        if (StandInAd.isEmpty(posId)) {
            StandInAd.post(() -> listener.onNoAD(new AdError(ERROR_NO_POS_ID, "no position id")));
            return;
        }
        // Never requests an ad: any non-empty position id succeeds here, while the real SDK loads
        // one over the network and can report no ad.
        StandInAd.postLoad(() -> {
            loaded = true;
            ecpm = StandInAd.price(posId);
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    public void showFullScreenAD(Activity activity) {
        shown = true;
        StandInAd.showPage(activity != null ? activity : this.activity, "广点通插屏广告", new StandInAd.PageListener() {
            @Override
            public void onShow() {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) mediaListener.onVideoStart();
            }

            @Override public void onClick() { listener.onADClicked(); }
            @Override public void onSkip() { }
            @Override public void onComplete() { if (mediaListener != null) mediaListener.onVideoComplete(); }
            @Override public void onClose() { listener.onADClosed(); }
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public void destroy() {
        loaded = false;
    }

    @Override
    public void sendWinNotification(Map<String, Object> info) {
    }

    @Override
    public void sendLossNotification(Map<String, Object> info) {
    }
}
