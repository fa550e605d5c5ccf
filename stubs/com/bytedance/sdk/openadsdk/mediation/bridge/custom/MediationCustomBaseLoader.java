// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What every custom-network loader shares: load results and events go to the mediation on the main Looper,
 * whichever thread the adapter calls from.
 */
public abstract class MediationCustomBaseLoader {
    /** Stand-in hook: the mediation's side of one custom load. */
    public interface Sink {
        void onLoadSuccess(double price, List<? extends MediationCustomNativeAd> nativeAds);

        void onLoadFail(int code, String message);

        /** One of show, click, close, complete, skip, reward (with a MediationRewardItem), error. */
        void onEvent(String event, Object arg);
    }

    private Sink sink;
    private int biddingType;
    private boolean nativeAd;

    public final void attach(Sink sink, int biddingType, boolean nativeAd) {
        this.sink = sink;
        this.biddingType = biddingType;
        this.nativeAd = nativeAd;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void onDestroy() {
    }

    public final int getBiddingType() {
        return biddingType;
    }

    public final boolean isNativeAd() {
        return nativeAd;
    }

    public final void callLoadSuccess() {
        callLoadSuccess(0);
    }

    public final void callLoadSuccess(double price) {
        Sink s = sink;
        if (s != null) adstandin.StandInAd.post(() -> s.onLoadSuccess(price, Collections.emptyList()));
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        Sink s = sink;
        if (s != null) adstandin.StandInAd.post(() -> s.onLoadSuccess(0, ads));
    }

    public final void callLoadFail(int code, String message) {
        Sink s = sink;
        if (s != null) adstandin.StandInAd.post(() -> s.onLoadFail(code, message));
    }

    public final void callAdVideoCache() {
    }

    protected final void event(String event, Object arg) {
        Sink s = sink;
        if (s != null) adstandin.StandInAd.post(() -> s.onEvent(event, arg));
    }
}
