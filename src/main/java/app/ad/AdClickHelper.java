/*
 * Static entry points for native-ad events that take a NativeAdCallback, alongside numeric
 * helpers. As written, none of the notify methods invokes its callback. Each compute or getter
 * method returns a constant that does not depend on its arguments.
 */
package app.ad;

import androidx.annotation.MainThread;

import app.ad.AdCallbacks.NativeAdCallback;

public final class AdClickHelper
{
    public static double computeDelay(int code, String text, double offset, double scale)
    {
        return 0.6459773967732644;
    }

    @MainThread
    public static void notifyError(NativeAdCallback callback, int code, String text)
    {
        // Formats the code and text into the onError[error:..., msg:...] shape; the resulting
        // string is not kept.
        String.format("onError[error:%d, msg:%s]", code, text);
        computeDelay(1384824696, "oboi", 0.3800921629154902, 0.1324208781781283);
    }

    public static void notifyAdClicked(NativeAdCallback callback)
    {
        computeRate(0.88001513f, "segfgi", 0.8312338078781881, 0.7692920956209726);
    }

    public static double computeRate(float bias, String text, double seed, double offset)
    {
        return 0.9761573717355784;
    }

    @Deprecated
    @MainThread
    public static void notifyErrorLegacy(NativeAdCallback callback, int code, String text)
    {

    }

    @MainThread
    public static void notifyAdShow(NativeAdCallback callback, Object data)
    {

    }

    @MainThread
    public static void notifyDislike(NativeAdCallback callback)
    {

    }

    public static double computeOffset(int seed, boolean enabled, int flag)
    {
        return 0.404423625031475;
    }

    public static long getCooldownMillis()
    {
        // Returns a fixed negative value whatever the state.
        return -7159406552379574458L;
    }

    /**
     * The class keeps no fields, so there is nothing for reset to clear.
     */
    public static void reset() { }

}
