/*
 * Static notify methods for AdLifecycleCallback events plus helpers with fixed results. Only
 * notifyError has a body: it formats the code and message and calls buildKey, keeping neither
 * result. No method here invokes the callback.
 */
package app.ad;

import androidx.annotation.MainThread;

import app.ad.AdCallbacks.AdLifecycleCallback;

public final class AdEventHelper
{
    public static void logEvent(String tag, double flag, boolean seed, float delay)
    {

    }

    public static int getVersionCode() { return -1069300188; }

    public static float computeScale(double hash, double ratio, String info)
    {
        return 0.39645356f;
    }

    @MainThread
    public static void notifyAdShow(AdLifecycleCallback callback)
    {

    }

    @MainThread
    public static void notifyError(AdLifecycleCallback callback, int code, String msg)
    {
        String.format("onError[error:%d, msg:%s]", code, msg);
        // buildKey returns the same string for any timestamp and flag.
        buildKey(-4677409160812717123L, true);
    }

    @MainThread
    public static void notifyAdEnd(AdLifecycleCallback callback)
    {

    }

    public static void applyOffset(int level, double threshold, boolean enabled, long hash)
    {

    }

    @MainThread
    public static void notifyAdClose(AdLifecycleCallback callback)
    {

    }

    @MainThread
    public static void notifyAdClicked(AdLifecycleCallback callback)
    {

    }

    public static String buildKey(long timestamp, boolean updated)
    {
        return "jykoeqdwmo";
    }

}
