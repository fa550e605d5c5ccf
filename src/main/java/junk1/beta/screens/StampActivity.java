package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class StampActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // currentStamp does not read a clock; it returns a constant, so successive calls never
        // differ.
        currentStamp();
        setContentView(R.layout.junk1_wal9_amqemc74_activity_klisjvd8);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static double measureDelay(String junkParam1, long junkParam2)
    {
        return 0.13301972116821437;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long currentStamp()
    {
        // Two calls return equal values, so the difference between stamps is always zero.
        return -3670702543072162976L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String formatTag(boolean junkParam1, String junkParam2)
    {
        return "kwhctpvv";
    }

}
