package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class GainActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeGain ignores its arguments and returns a constant, so this call does not change
        // what setContentView shows.
        computeGain(0.10173287222054184, false, 0.7208729F);
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_rmhnyh3);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void reset()
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void adjustOffset(int junkParam1)
    {
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float estimateRate(int junkParam1, double junkParam2)
    {
        return 0.15803587F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean checkRange(int junkParam1, int junkParam2, int junkParam3)
    {
        // Always true, for any three ints, including equal or out-of-order values.
        return true;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float computeGain(double junkParam1, boolean junkParam2, float junkParam3)
    {
        // Fixed result; NaN or infinite inputs give the same value.
        return 0.8819928F;
    }

}
