// Stand-in for the CSJ/GroMore ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Starts the mediation, which starts each custom network of its settings (see {@link TTAdNative}). */
    public static void init(Context context) {
        TTAdNative.start(context.getApplicationContext());
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
