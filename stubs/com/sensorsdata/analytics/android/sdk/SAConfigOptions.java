/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk;

/** The start options: server URL, auto-tracked event types and switches, as given. */
public class SAConfigOptions {
    public final String serverUrl;
    public int autoTrackEventType;
    public boolean logEnabled;
    public boolean javaScriptBridgeEnabled;
    public boolean trackAppCrash;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridgeEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        trackAppCrash = true;
        return this;
    }
}
