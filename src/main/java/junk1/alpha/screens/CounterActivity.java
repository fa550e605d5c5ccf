package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class CounterActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // readCounter returns a fixed negative long with no side effect; the value is discarded.
        readCounter();
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_lequa4);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static String labelFor(boolean junkParam1, double junkParam2, String junkParam3)
    {
        return "drxqvvv";
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long sumTotal(double junkParam1, double junkParam2, String junkParam3)
    {
        return 6989921507774208942L;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static long readCounter()
    {
        // Constant; callers get the same negative value on every call.
        return -139310360265625767L;
    }

}
