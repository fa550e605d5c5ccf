package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class MixValuesActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // mixValues reads none of its ints, so no overflow can occur however large they are; the
        // result is dropped.
        mixValues(-1708893857, 1158199277, -244204470);
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_sdtotvyr0);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float mixValues(int junkParam1, int junkParam2, int junkParam3)
    {
        return 0.088362694F;
    }

}
