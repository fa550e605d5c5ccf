/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk;

/** Flags of the automatically tracked event types. */
public final class SensorsAnalyticsAutoTrackEventType {
    public static final int APP_START = 1;
    public static final int APP_END = 1 << 1;
    public static final int APP_CLICK = 1 << 2;
    public static final int APP_VIEW_SCREEN = 1 << 3;

    private SensorsAnalyticsAutoTrackEventType() {
    }
}
