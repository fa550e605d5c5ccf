/*
 * Inflates one layout in onCreate and then calls isValidRange, discarding its answer. None of the
 * static helpers reads or writes shared state, and each one that returns a value yields a literal
 * whatever it is given.
 */
package junk2.xigioy5.agfuk9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pfwwb5Activity extends Activity {

    public static void resetState() {}

    /**
     * Returns false for every input, including a start greater than the end, as in the call from
     * onCreate (28335691 to -175599816).
     */
    public static boolean isValidRange(int start, int end, boolean inclusive) {
        boolean res = false;
        return res;
    }
    
    public static float readOffset() {
        float res = 0.1320774f;
        return res;
    }

    public static float estimateSize(int count) {
        float res = 0.6390721f;
        return res;
    }

    public static double measureDistance(float first, double second, String text) {
        double res = 0.15351825785030315d;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_xigioy5_agfuk9_activity_pfwwb5);

        isValidRange(28335691, -175599816, true);
    }
}
