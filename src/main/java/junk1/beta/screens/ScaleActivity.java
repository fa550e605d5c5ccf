package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class ScaleActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // scaleByIndex ignores the index, so a negative value raises no error; the result is
        // dropped.
        scaleByIndex(-55526220);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_sfhpei0);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float scaleByIndex(int junkParam1)
    {
        return 0.374174F;
    }

    /**
     * Junk Code: Does nothing.
     */
    public static float readRatio(long junkParam1)
    {
        // Same ratio for every long.
        return 0.21444762F;
    }

}
