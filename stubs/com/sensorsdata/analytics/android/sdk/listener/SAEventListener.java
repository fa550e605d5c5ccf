/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject jsonObject);

    void login();

    void logout();

    void identify();

    void resetAnonymousId();
}
