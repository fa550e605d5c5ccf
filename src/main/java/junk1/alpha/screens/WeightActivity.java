package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class WeightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // readWeight has no side effect; its constant result is dropped and the layout is
        // unaffected.
        readWeight();
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_rjvfcmso5);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float readWeight()
    {
        return 0.19874251F;
    }

}
