package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class FlushActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // flushQueue has an empty body, so this call has no effect before the layout loads.
        flushQueue();
        setContentView(R.layout.junk1_wal9_amqemc74_activity_vgtedta9);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int roundToStep(double junkParam1)
    {
        // Result is fixed, not a rounded form of the input; NaN gives the same value.
        return -1856952896;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static double baseFactor()
    {
        return 0.10994996385513556;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float clampValue(float junkParam1, double junkParam2)
    {
        // Not bounded by its arguments; it returns this constant for any input.
        return 0.5585719F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void flushQueue()
    {
    }

}
