package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

/**
 * Junk Code: This class only shows its layout.
 */
public class QuantizeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // quantizeLevel reads no input, so NaN or out-of-range floats give the same int; the
        // result is dropped.
        quantizeLevel(0.479899F);
        setContentView(R.layout.junk1_wal9_amqemc74_activity_lquodaiuj1);
    }

    /**
     * Junk Code: Does nothing.
     */
    public static int quantizeLevel(float junkParam1)
    {
        return 187340788;
    }

}
