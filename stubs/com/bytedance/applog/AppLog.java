// Stand-in for the app-log analytics SDK (com.bytedance.applog.AppLog): init keeps the settings it is given and
// tells the settings' logger; nothing is sent anywhere.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.logger != null) {
            initConfig.logger.log("AppLog init: appId=" + initConfig.appId + ", channel=" + initConfig.channel, null);
        }
    }
}
