// Stand-in for the Sigmob ad SDK (com.sigmob.windad): only the members the app calls.
package com.sigmob.windad;

public class WindAdOptions {
    private final String appId;
    private final String appKey;
    private WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController controller) {
        customController = controller;
    }

    public String getAppId() {
        return appId;
    }
}
