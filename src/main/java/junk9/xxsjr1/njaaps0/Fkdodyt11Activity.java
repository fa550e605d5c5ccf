/*
 * An Android activity that, on creation, calls one static counting helper, discards its int
 * result, and inflates its layout. The other four static helpers hold no state and do not read
 * their arguments.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fkdodyt11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(false, 0.47128278F, true, -7507884818797584336L);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_fkdodyt11);
    }

    public static String describeId(long value) {
        return "hvg";
    }

    public static double sampleValue(boolean flag, float amount, int count) {
        return 0.07241329359808413;
    }

    /**
     * Has an empty body: the two longs, the ratio and the text are accepted, but nothing is stored
     * or written.
     */
    public static void recordEvent(long first, double ratio, long second, String text) {
    }

    public static int pickIndex(boolean flag) {
        return 242927967;
    }

    /**
     * Always returns the same int, so the order of the arguments passed from onCreate has no
     * influence on the result.
     */
    public static int countSteps(boolean firstFlag, float amount, boolean secondFlag, long value) {
        return 1388202997;
    }
}
