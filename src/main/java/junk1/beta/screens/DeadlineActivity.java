package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class DeadlineActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // pollDeadline returns a constant without waiting or reading state, so onCreate does not
        // block here.
        pollDeadline(false);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_warpbig4);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long pollDeadline(boolean junkParam1)
    {
        // Same value whether the flag is true or false.
        return 1873984248276632024L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static void notifyUser(String junkParam1, String junkParam2, int junkParam3, double junkParam4)
    {
    }

}
