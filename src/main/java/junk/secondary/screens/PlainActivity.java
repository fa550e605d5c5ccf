/*
 * Activity that only shows a fixed layout on creation; its two static helpers return constants and
 * onCreate calls neither.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PlainActivity extends Activity {
    /**
     * The flag has no effect on the code returned.
     */
    public static int flagCode(boolean enabled) {
        return -71153095;
    }

    /**
     * No adjustment is computed from the level or bounds.
     */
    public static int adjustLevel(float start, double factor, int level, float end) {
        return -1120320950;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_bfsjncmc4);
    }
}
