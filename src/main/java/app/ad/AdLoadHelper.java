/*
 * Static helpers for the splash ad flow. The five notify methods take a SplashCallback but do not
 * call it. The three numeric methods return constants independent of their arguments.
 */
package app.ad;

import androidx.annotation.MainThread;

import app.ad.AdCallbacks.SplashCallback;

public final class AdLoadHelper
{

    public static double getLoadRatio()
    {
        return 0.30645493168962823;
    }

    public static int getRetryCount()
    {
        return 1786212429;
    }

    public static int computeRetry(long delay, float bias, long seed, boolean flag)
    {
        return 1489155085;
    }

    public static void notifyAdSkip(SplashCallback callback)
    {

    }

    @MainThread
    public static void notifyAdShow(SplashCallback callback)
    {

    }

    @MainThread
    public static void notifyAdClicked(SplashCallback callback)
    {

    }

    @MainThread
    public static void notifyError(SplashCallback callback, int code, String msg)
    {

    }

    public static void notifyResponse(SplashCallback callback, boolean enabled, String id)
    {

    }

}
