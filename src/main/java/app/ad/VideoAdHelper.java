/*
 * Static notify methods for VideoCallback events, none of which calls the callback. Duration and
 * code helpers return constants whatever the input.
 */
package app.ad;

import app.ad.AdCallbacks.VideoCallback;

public final class VideoAdHelper
{
    public static long computeDuration(long seed)
    {
        return 3655827811954185188L;
    }

    public static void notifyRewardVerify(VideoCallback callback)
    {

    }

    public static void notifyVideoBarClick(VideoCallback callback)
    {

    }

    public static int computeCode(boolean flag, long hash)
    {
        return -1262315418;
    }

    public static void notifyVideoShow(VideoCallback callback, String msg)
    {

    }

    public static void notifyVideoSkip(VideoCallback callback)
    {

    }

}
