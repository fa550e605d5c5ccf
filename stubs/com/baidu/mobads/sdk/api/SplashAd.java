// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adstandin.StandInAd;

/** A Baidu splash: loads after a short delay (fails without an ad place id); shown in the app's container. */
public class SplashAd {
    private final Context context;
    private final String placeId;
    private final SplashInteractionListener listener;
    private boolean ready;

    /**
     * parameters is ignored in this stub, unlike Baidu's SDK, which applies the request settings
     * it carries.
     */
    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placeId = placeId;
        this.listener = listener;
    }

    public void load() {
        if (StandInAd.isEmpty(placeId)) {
            StandInAd.post(() -> listener.onAdFailed("no ad place id"));
            return;
        }
        StandInAd.postLoad(() -> {
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!ready) return;
        ready = false;
        View view = StandInAd.splashView(container.getContext(), "百度开屏广告", new StandInAd.PageListener() {
            @Override public void onShow() { }
            @Override public void onClick() { listener.onAdClick(); }
            @Override public void onSkip() { }
            @Override public void onComplete() { }
            @Override public void onClose() { listener.onAdDismissed(); }
        });
        StandInAd.onShown(view, listener::onAdPresent);
        container.addView(view);
    }

    public String getECPMLevel() {
        return String.valueOf(StandInAd.price(placeId));
    }

    /**
     * Empty in this stub, as is biddingFail; Baidu's SDK reports auction results back to its ad
     * network.
     */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
        ready = false;
    }
}
