// Stand-in for the Tencent GDT ad SDK (com.qq.e): only the members the app calls.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
