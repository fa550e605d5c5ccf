/*
 * Screen that sets one layout in onCreate and then calls weight. The static helpers return
 * constants, or in the case of logMetric do nothing, whatever arguments they receive.
 */
package junk9.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class WeightActivity extends Activity {
    public static double weight(int count, float factor) {
        return 0.09140656446216922;
    }

    /**
     * Returns false for both true and false, so any caller that checks it never takes the enabled
     * branch.
     */
    public static boolean isEnabled(boolean flag) {
        return false;
    }

    /**
     * Empty body, so no value, timestamp or count is written anywhere.
     */
    public static void logMetric(double value, long timestamp, int count) {
    }

    public static float ratioOf(String text, double value) {
        return 0.17689031f;
    }

    public static long pickId(boolean first, boolean second) {
        return 7902584988338103526L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_sidy9_kecjrlilroucm110_activity_hwioxpst1);
        weight(-1924392072, 0.55762625f);
    }
}
