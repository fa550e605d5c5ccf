/*
 * Two static helpers returning fixed values; their inputs never affect the result.
 */
package app.ad;

public final class TextHelper
{
    public static int computeHash(int value, double scale)
    {
        return -1017774384;
    }

    public static String formatLabel(float value, long hash, String data)
    {
        return "vdxvtvxh";
    }

}
