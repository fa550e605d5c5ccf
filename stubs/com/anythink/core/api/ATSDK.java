// Stand-in for the AnyThink (TopOn) ad SDK (com.anythink): only the members the app calls.
package com.anythink.core.api;

import android.content.Context;

import adstandin.StandInAd;

public final class ATSDK {
    private static String appId;

    private ATSDK() {
    }

    public static void init(Context context, String id, String appKey) {
        appId = id;
        StandInAd.track(context);
    }

    public static void integrationChecking(Context context) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }
}
