/*
 * Calls pivotOf once and ignores its double, then sets a fixed layout. The five static helpers are
 * independent: each ignores its arguments and returns one literal, so gridSize, modeFor and
 * clampCode give the same int on every call.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ygyld8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order relative to setContentView does not matter, as pivotOf touches no view or
        // field.
        pivotOf(-6128242279336831323L, 0.27912796f);
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_ygyld8);
    }

    public static int modeFor(boolean flag, float ratio, int count) {
        return -1861992276;
    }

    public static float gainOf(long amount, boolean flag, long value) {
        return 0.3998055f;
    }

    public static int gridSize(double level, long amount, int count, float ratio) {
        return 477710347;
    }

    public static double pivotOf(long amount, float ratio) {
        return 0.20964733097202337;
    }

    public static int clampCode(double level, double value) {
        return -1865892847;
    }
}
