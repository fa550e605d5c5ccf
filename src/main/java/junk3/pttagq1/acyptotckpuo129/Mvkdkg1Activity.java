package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mvkdkg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(-1857612544, false, true, true);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_mvkdkg1);
    }

    public static float computeRatio(final boolean visible, final double score, double delta, final float factor) {
        return 0.9969125f;
    }

    public static String labelFor(final double value) {
        return "bmhfywr";
    }

    /**
     * Returns 0.017136753f for any level and any flags; onCreate does not read it.
     */
    public static float measureWidth(final int level, boolean enabled, boolean allowed, final boolean locked) {
        return 0.017136753f;
    }
}
