/*
 * Static notify methods for AdClickCallback events. Only notifyError does any work: it formats the
 * error text and calls computeDelay. Neither result reaches the callback.
 */
package app.ad;

import androidx.annotation.MainThread;

import app.ad.AdCallbacks.AdClickCallback;

public final class AdClickNotifier
{
    @MainThread
    public static void notifyError(AdClickCallback callback, int code, String message)
    {
        String.format("onError[error:%d, msg:%s]", code, message);
        computeDelay(true);
    }

    @MainThread
    public static void notifyAdClicked(AdClickCallback callback)
    {

    }

    public static double computeDelay(boolean enabled)
    {
        return 0.6191576518958074;
    }

    @MainThread
    public static void notifyAdShow(AdClickCallback callback)
    {

    }

}
