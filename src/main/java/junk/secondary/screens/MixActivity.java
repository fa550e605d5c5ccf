/*
 * Activity that calls mixCount with fixed numbers during creation, discards the count, and then
 * shows a fixed layout; each helper returns a constant or does nothing.
 */
package junk.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class MixActivity extends Activity {
    /**
     * Takes no input and has no state to check.
     */
    public static boolean isStable() {
        return true;
    }

    public static float deriveTone(boolean enabled, float ratio, String key) {
        return 0.32528102f;
    }

    /**
     * The span is not derived from start and end; reversed or equal bounds give the same value.
     */
    public static float estimateSpan(boolean enabled, long start, double factor, long end) {
        return 0.07582009f;
    }

    /**
     * Empty body: there is nothing pending to flush.
     */
    public static void flushPending(boolean enabled, double first, double second) {

    }

    /**
     * Ignores count and the weights entirely.
     */
    public static int mixCount(int count, float first, float second, double factor) {
        return -2030235267;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is not used.
        MixActivity.mixCount(814509899, 0.28774387f, 0.129726f, 0.9148874044643803d);
        setContentView(R.layout.junk0_cxrl9_xduawcv60_activity_gvist5);
    }
}
