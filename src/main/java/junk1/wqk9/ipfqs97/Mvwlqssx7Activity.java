/*
 * Shows one layout screen; onCreate runs the base setup, stores the result of computeMark, then
 * inflates the layout.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Mvwlqssx7Activity extends Activity {
    /**
     * Returns one fixed long; factor, flag and seed have no effect on it.
     */
    public static long computeMark(float factor, boolean flag, int seed) {
        return 2795741108761863911L;
    }

    public static void notifyTick(long time) {
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long stamp = computeMark(0.61411935f, true, -216172385);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_mvwlqssx7);
    }
}
