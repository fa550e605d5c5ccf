/*
 * Loads one screen after calling pickIndex and discarding its result. The three static helpers
 * return fixed constants, and isReady is true for any state, flags and mask.
 */
package junk6.wih6.khdoqhrwb83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ydftt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.76013184f, "bwcq", true);
        setContentView(R.layout.junk6_wih6_khdoqhrwb83_activity_ydftt2);
    }

    public static float sampleGain(boolean low, boolean high) { return 0.8580279f; }
    public static boolean isReady(long state, long flags, long mask) { return true; }
    /**
     * Ignores weight, label and greedy, so every call returns the same int.
     */
    public static int pickIndex(float weight, String label, boolean greedy) { return -672492285; }
}
