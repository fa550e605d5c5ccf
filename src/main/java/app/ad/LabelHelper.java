/*
 * Two static helpers, each returning a fixed value regardless of its arguments.
 */
package app.ad;

public final class LabelHelper
{
    public static String formatKey(long value)
    {
        return "fod";
    }

    public static int computeIndex(String tag, double ratio, String text, String content)
    {
        return 1600481597;
    }

}
