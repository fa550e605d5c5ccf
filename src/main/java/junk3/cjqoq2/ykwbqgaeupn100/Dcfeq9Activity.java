/*
 * Activity that reads a constant threshold from getThreshold during onCreate and then inflates its
 * layout.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dcfeq9Activity extends Activity {

    public static float getThreshold() {
        return 0.4614088f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float threshold = getThreshold();

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_dcfeq9);
    }

    /**
     * Ignores all four arguments and returns the same float, so any width, height or flag gives an
     * identical ratio.
     */
    public static float computeRatio(int width, boolean flag2, String flag3, int height) {
        return 0.29037154f;
    }
}
