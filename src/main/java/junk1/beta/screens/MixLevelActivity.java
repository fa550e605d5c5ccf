package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class MixLevelActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // mixLevel ignores its arguments and alters no state; only setContentView affects the
        // screen.
        mixLevel(0.09333128056650364, 0.56873655F, 0.16279298F);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_doqptuejv7);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float mixLevel(double junkParam1, float junkParam2, float junkParam3)
    {
        return 0.5006748F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int readOffset()
    {
        return -658600437;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long deriveKey(boolean junkParam1, long junkParam2, String junkParam3, long junkParam4)
    {
        // Same key for every input, so distinct arguments never yield distinct keys.
        return 2595029906991367614L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int hashStamp(long junkParam1)
    {
        // Constant for any stamp; the argument is not hashed.
        return -529439642;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static double scoreInput(String junkParam1, double junkParam2, double junkParam3, int junkParam4)
    {
        // Null or empty text gives the same result, as the string is never read.
        return 0.49856530663626053;
    }

}
