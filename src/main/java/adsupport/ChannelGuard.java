package adsupport;

import com.elravo.api.NativeAd;

/** Keeps the noah ad that was last bound to a view. */
public class ChannelGuard {
    private NativeAd attached;

    public void attach(NativeAd ad) {
        attached = ad;
    }
}
