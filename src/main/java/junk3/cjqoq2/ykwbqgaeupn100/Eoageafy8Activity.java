/*
 * Activity with static helpers that each return a fixed value or do nothing, whatever their
 * arguments; onCreate calls only measureWeight before inflating its layout.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eoageafy8Activity extends Activity {

    /**
     * Returns true for every token and timestamp, including a null token, since neither argument
     * is read.
     */
    public static boolean isValid(final String token, final long timestamp) {
        return true;
    }

    public static float measureWeight(final long input, final double ratio, final boolean inverse) {
        return 0.3364582f;
    }

    public static void applyOffset(final float offset, final int count) {
    }

    public static long readCounter(final String source, final long multiplier) {
        return 2347631653817595984L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float weight = measureWeight(-4024093796063895466L, 0.16903263311532468, false);

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_eoageafy8);
    }

    /**
     * Returns a fixed long whatever flag, threshold or mode is given.
     */
    public static long computeTimestamp(final boolean flag, final double threshold, final String mode) {
        return 9078451746647507813L;
    }
}
