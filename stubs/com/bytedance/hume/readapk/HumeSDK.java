// Stand-in for the channel reader (com.bytedance.hume.readapk.HumeSDK): no channel is written into the app
// package here, so it answers an empty channel and callers keep their own.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
