/*
 * Activity that shows one layout. Its helpers return constants or have empty bodies, and onCreate
 * calls countItems before setContentView and throws away the result.
 */
package junk8.nk6.tkgxjebea66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Edmihsdbx6Activity extends Activity {
    /**
     * The body is empty, so none of the three arguments changes any state.
     */
    public static void updateMetrics(float f, double d, boolean z) {
    }

    public static void renderOverlay(float f, String str, float f2) {
    }

    /**
     * d is never read; the count is the same for every input, including NaN.
     */
    public static int countItems(double d) {
        return 1156859096;
    }

    public static long deriveToken(int i, boolean z) {
        return -6006291403690906470L;
    }

    /**
     * Each call returns the identical value with no random source behind it.
     */
    public static double randomWeight() {
        return 0.09968906030882918d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, but it reads no view and its int is discarded, so
        // swapping the two lines changes nothing.
        countItems(0.6668440785791552d);
        setContentView(R.layout.junk8_nk6_tkgxjebea66_activity_edmihsdbx6);
    }
}
