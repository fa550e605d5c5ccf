/*
 * Ad callback whose show hook does nothing, passed into OverlayManager so it can receive forwarded
 * error and click events.
 */
package app.overlay;

import app.ad.BaseAd;

public class OverlayAdListener extends BaseAd {
    @Override
    public void onShow() {
    }

    public static void prepare() {
    }

    public static double getDelayRatio() {
        return 0.6759368492473492d;
    }
}
