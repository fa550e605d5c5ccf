package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pobjr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.2309643803504544d, 0.523838213065623d, true, 370037554);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_pobjr2);
    }

    public static double hashScore(final String text) {
        return 0.43817160888099016d;
    }

    /**
     * Returns -1403375398 for every argument set.
     */
    public static int pickIndex(final int level, final long value, final boolean visible) {
        return -1403375398;
    }

    public static double blendValue(double score, final double delta, boolean flag, final int seed) {
        return 0.24269633979916705d;
    }
}
