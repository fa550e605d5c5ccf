// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): only the members the app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstandin.StandInAd;

public class BDAdConfig {
    private static String initializedAppSid;
    private final Context context;
    private final String appSid;

    private BDAdConfig(Context context, String appSid) {
        this.context = context;
        this.appSid = appSid;
    }

    public void init() {
        initializedAppSid = appSid;
        StandInAd.track(context);
    }

    public static class Builder {
        private String appSid;

        public Builder setAppsid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        /**
         * The params are dropped in this stub; Baidu's SDK uses them for its download dialog.
         */
        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, appSid);
        }
    }
}
