/*
 * Hosts a banner ad in a FrameLayout built from an Activity and an AdInfo. On attach it asks the
 * ad provider for a banner ad of adInfo.adCode and loads it into itself, and on detach it releases
 * that ad. The listener only hears results if setListen runs before the view is attached.
 */
package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdApi;
import app.ad.model.AdInfo;
import app.ads.sdk.core.bean.AdRequest;

/** The native ad that a web page asks for: the banner ad of its code, loaded into this view once attached. */
public class InterstitialAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo adInfo;
    private BannerAdApi.AdLoadCallback listen;
    private BannerAdApi ad;

    public InterstitialAdView(Activity activity, AdInfo adInfo) {
        super(activity);
        this.activity = activity;
        this.adInfo = adInfo;
    }

    public void setListen(BannerAdApi.AdLoadCallback listen) {
        this.listen = listen;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ad = AdSdk.getAdProvider().createBannerAd(new AdRequest.Builder().adCode(adInfo.adCode).build(), activity);
        // A null ad means the provider has no source for this code, so the listener hears -1 with
        // the code in its message and nothing loads.
        if (ad == null) {
            if (listen != null) {
                listen.onError(-1, "no ad source for " + adInfo.adCode);
            }
            return;
        }
        // Without a listener an empty callback is passed, so loadAd is never handed null.
        ad.loadAd(this, listen != null ? listen : new BannerAdApi.AdLoadCallback() {
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ad != null) {
            ad.release();
            // Clearing the field lets a later attach create a fresh ad, and keeps a repeated
            // detach from releasing the same ad twice.
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
