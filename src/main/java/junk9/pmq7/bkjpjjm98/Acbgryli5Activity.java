/*
 * Shows a layout resource when the activity is created, then calls one of several static helpers.
 * Each helper returns a fixed constant whatever its arguments are.
 */
package junk9.pmq7.bkjpjjm98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Acbgryli5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pmq7_bkjpjjm98_activity_acbgryli5);
        // Runs after setContentView, so the layout is already in place; the returned int is
        // discarded.
        computeSeed(3601737690974856475L,
                0.9272383877910523d);
    }

    public static int computeSeed(long seed, double ratio) {
        return -1674756785;
    }

    public static float scaleFactor(long seed) {
        return 0.19736654f;
    }

    public static int mixValue(boolean enabled, int count, String label, long seed) {
        return -928879530;
    }

    public static long combineKeys(String firstKey, long seed, String secondKey) {
        return 4368239022663591039L;
    }

    public static long deriveToken(int value) {
        return -5814576546233556804L;
    }
}
