/*
 * Writes messages to Android's log under the tag "app": log and info at info level, warn at warn
 * level, debug at debug level.
 */
package app.log;

import android.util.Log;

/**
 * The app's log lines, under one tag.
 */
public final class Logger {
    private static final String TAG = "app";

    private Logger() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
