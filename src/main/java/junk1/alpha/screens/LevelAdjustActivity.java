package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class LevelAdjustActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // adjustLevel reads no arguments and touches no state, so running it before setContentView
        // does not affect the layout.
        adjustLevel(0.65535396F, false, 2513748756886843898L, "wqxlre");
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_kixmmp7);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float scaleValue(double junkParam1, int junkParam2, String junkParam3, int junkParam4)
    {
        return 0.04251945F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float adjustLevel(float junkParam1, boolean junkParam2, long junkParam3, String junkParam4)
    {
        // Same constant for every input, including NaN or a null string.
        return 0.7085564F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static double measureRatio(double junkParam1)
    {
        return 0.776816919591743;
    }

}
