// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import adstandin.StandInAd;

/** A Baidu interstitial: loads after a short delay (fails without an ad place id), shows a placeholder page. */
public class ExpressInterstitialAd {
    static final int ERROR_NO_PLACE_ID = 1010001;
    private final Context context;
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.context = context;
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        if (StandInAd.isEmpty(placeId)) {
            StandInAd.post(() -> listener.onNoAd(ERROR_NO_PLACE_ID, "no ad place id"));
            return;
        }
        StandInAd.postLoad(() -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        StandInAd.showPage(activity, "百度插屏广告", new StandInAd.PageListener() {
            @Override public void onShow() { listener.onADExposed(); }
            @Override public void onClick() { listener.onAdClick(); }
            @Override public void onSkip() { }
            @Override public void onComplete() { }
            @Override public void onClose() { listener.onAdClose(); }
        });
    }

    public String getECPMLevel() {
        return String.valueOf(StandInAd.price(placeId));
    }

    /**
     * Both bidding calls do nothing in this stub, while Baidu's SDK reports each auction result
     * back to its ad network.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
        ready = false;
    }
}
