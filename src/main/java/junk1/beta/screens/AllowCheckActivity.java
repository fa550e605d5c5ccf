package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class AllowCheckActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isAllowed returns false without side effects, so discarding it leaves the screen as set
        // by setContentView.
        isAllowed("lyk");
        setContentView(R.layout.junk1_wal9_amqemc74_activity_qkoilwxg3);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void recordEvent(long junkParam1, int junkParam2, String junkParam3)
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float estimateWeight(long junkParam1, String junkParam2, double junkParam3)
    {
        return 0.8577038F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean isAllowed(String junkParam1)
    {
        // Same answer for any string, including null, since the argument is never read.
        return false;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String defaultLabel()
    {
        // Constant label; each call gives an equal string.
        return "jtx";
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String summarize(double junkParam1, String junkParam2)
    {
        return "tndbo";
    }

}
