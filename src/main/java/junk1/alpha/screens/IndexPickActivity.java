package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class IndexPickActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tqr8_hdyotuw6_activity_ygdupq6);
        // pickIndex has no side effect, so calling it after setContentView leaves the shown layout
        // as it is.
        pickIndex(false, 0.16883960791825436, 0.23155063F, "qtnp");
    }

    /**
     * Junk Code: Does nothing.
     */
    public static double baseRatio()
    {
        return 0.2443323179957836;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int pickIndex(boolean junkParam1, double junkParam2, float junkParam3, String junkParam4)
    {
        // The result is negative, so it is not a valid array index.
        return -861823619;
    }

}
