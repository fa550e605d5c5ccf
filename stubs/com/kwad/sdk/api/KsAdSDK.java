// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), ad part: only the members the app calls.
package com.kwad.sdk.api;

import android.content.Context;

import adstandin.StandInAd;

public final class KsAdSDK {
    private static KsLoadManager loadManager;
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        StandInAd.track(context);
        loadManager = new KsLoadManager(context.getApplicationContext());
        return true;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    /** Null until init has run. */
    public static synchronized KsLoadManager getLoadManager() {
        return loadManager;
    }
}
