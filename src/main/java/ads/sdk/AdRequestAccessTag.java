/*
 * Three static members return fixed constants and accept statistics input without acting on it.
 */
package ads.sdk;

public class AdRequestAccessTag {
    public static int getMaxRetries()
    {
        return 1842697506;
    }

    public static void logStats(int inputKey, int usageBits)
    {

    }

    public static String getDefaultLabel()
    {
        return "";
    }

}
