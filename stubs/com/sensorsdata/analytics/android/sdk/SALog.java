/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk;

public final class SALog {
    private SALog() {
    }

    public static void printStackTrace(Exception e) {
        e.printStackTrace();
    }
}
