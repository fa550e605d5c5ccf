/*
 * Loads its ad when attached to a window and releases it when detached, so the ad lives as long as
 * the view is shown. The ad SDK's provider loads by the AdInfo's code. If no handler comes back
 * the listener gets error -1; otherwise the handler shows the ad into this view and forwards show
 * and error events. The listener must be set before attachment to hear about either event.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.sdk.AdSdk;
import ads.sdk.ChannelHandler;
import app.ad.model.AdInfo;
import app.ads.sdk.core.bean.AdRequest;

/** The splash-style ad that a web page asks for: the ad of its code, loaded and shown in this view once attached. */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private ChannelHandler.AdLoadCallback listen;
    private ChannelHandler ad;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
    }

    public void setListen(ChannelHandler.AdLoadCallback listen) {
        this.listen = listen;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ad = AdSdk.getAdProvider().loadAd(new AdRequest.Builder().adCode(adInfo.adCode).build(), activity);
        if (ad == null) {
            if (listen != null) {
                listen.onError(-1, "no ad source for " + adInfo.adCode);
            }
            return;
        }
        ad.show(this, new ChannelHandler.ChannelListener() {
            @Override
            public void onAdShow() {
                if (listen != null) {
                    listen.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listen != null) {
                    listen.onError(code, msg);
                }
            }
        }, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ad != null) {
            ad.release();
            // Cleared so that a later reattach loads a new ad instead of touching the released
            // handler.
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
