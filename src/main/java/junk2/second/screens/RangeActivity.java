/*
 * Tests a range before setting a fixed layout; each of the four static helpers returns a constant.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RangeActivity extends Activity {

    public static float getWeight() {
        return 0.5772184f;
    }

    public static int getOffset() {
        return -249562906;
    }

    /**
     * Returns false for every input, whether or not min is below max.
     */
    public static boolean isInRange(float min, float max, long value) {
        return false;
    }

    /**
     * Returns the same stamp regardless of start, count, step or rounding.
     */
    public static long computeStamp(double start, int count, double step, boolean round) {
        return 4096453384951633146L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.38149154f, 0.03812903f, 4243516088485122630L);
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_qekjmaxok0);
    }
}
