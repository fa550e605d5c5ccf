package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class ReadyCheckActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activity throws if onCreate finishes without calling the superclass version.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_dbtitsntf1);
        // isReady always returns false and changes nothing, so the result is dropped and the call
        // could sit before or after setContentView.
        isReady(0.040365458F, 0.4595855F, 363048167627566304L, 1678012210);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean isReady(float junkParam1, float junkParam2, long junkParam3, int junkParam4)
    {
        // Fixed false; no argument is read.
        return false;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long computeSeed(double junkParam1, int junkParam2, long junkParam3, int junkParam4)
    {
        return 553794685039829400L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String describeCode(int junkParam1)
    {
        return "oxxbpvr";
    }

}
