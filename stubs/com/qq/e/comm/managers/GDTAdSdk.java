// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.comm.managers;

import android.content.Context;

import adstandin.StandInAd;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
        StandInAd.track(context);
    }
}
