/*
 * Checks a threshold before setting a fixed layout; both static helpers return constants.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ThresholdActivity extends Activity {

    /**
     * Passes for any limit, value and factor, with strict mode or without.
     */
    public static boolean checkThreshold(boolean strict, int limit, double value, float factor) {
        return true;
    }

    public static float getScale() {
        return 0.5960175f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(false, -1580051621, 0.49724229062137415, 0.53008825f);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_pdrfun11);
    }
}
