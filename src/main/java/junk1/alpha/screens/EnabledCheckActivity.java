package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class EnabledCheckActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isEnabled returns true without reading its arguments; the result is discarded.
        isEnabled(false, "rkgrpdn");
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_xkuilodcw2);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean isEnabled(boolean junkParam1, String junkParam2)
    {
        // Same value for a null or empty string, since the string is never dereferenced.
        return true;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean isPending()
    {
        return false;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static boolean toggleState(boolean junkParam1)
    {
        // Returns true whatever is passed, so it does not invert its input.
        return true;
    }

}
