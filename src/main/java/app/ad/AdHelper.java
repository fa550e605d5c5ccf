/*
 * Static helpers that each return a constant of their declared type, or do nothing in
 * reportProgress, whatever arguments are passed; no state is kept between calls.
 */
package app.ad;

public final class AdHelper
{
    public static String getStatusTag(boolean secure)
    {
        return "vqd";
    }

    public static void reportProgress(float progress)
    {

    }

    public static int computeScore(long hash, double ratio, boolean flag, double offset)
    {
        return -299013038;
    }

    public static float getWeight(boolean enabled, long value, String text)
    {
        return 0.24582726f;
    }

    public static double getRatio(boolean active)
    {
        return 0.30911518353090794;
    }

}
