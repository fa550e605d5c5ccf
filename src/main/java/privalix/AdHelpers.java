/*
 * Wraps the platform's debug-level log so that ad code logs through one place, under a tag the
 * caller gives.
 */
package privalix;

import android.util.Log;

/**
 * 广告层的日志
 * Logging of the ad layer.
 */
public final class AdHelpers {

    private AdHelpers() {
    }

    public static final class AdLog {
        private AdLog() {
        }

        public static void log(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
