/*
 * Stand-in for the analytics SDK (com.sensorsdata.analytics.android.sdk), which is not served:
 * it sends nothing and records what it is given, so the app's tracking can be read back.
 */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SensorsDataUtils {
    private SensorsDataUtils() {
    }

    /** The network operator's name, empty when there is none. */
    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }
}
