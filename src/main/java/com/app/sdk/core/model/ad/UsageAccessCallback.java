package com.app.sdk.core.model.ad;

/**
 * A page's action that waits for the usage-access check (privalix.UsageAccessHelper.handleUsageCheck); the web
 * host keeps it while the user is in the settings screen and checks again when the user comes back.
 */
public interface UsageAccessCallback {

    void onResult(boolean granted);
}
