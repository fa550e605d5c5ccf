package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class BetaSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // validateInput always returns false and throws nothing, so the result is dropped and the
        // layout still loads.
        validateInput("vrcnbdd", true);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_lxhmxhxlq2);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long pickDelay(long junkParam1, int junkParam2, boolean junkParam3)
    {
        // Fixed delay, independent of the flag and numbers passed.
        return 416674486442020468L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String makeCaption(boolean junkParam1, String junkParam2, boolean junkParam3)
    {
        return "cuplrtn";
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void pauseSync(boolean junkParam1)
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean validateInput(String junkParam1, boolean junkParam2)
    {
        // Rejects every input alike; null, empty and well-formed strings all yield false.
        return false;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String selectText(float junkParam1, int junkParam2, String junkParam3)
    {
        return "pxw";
    }

}
