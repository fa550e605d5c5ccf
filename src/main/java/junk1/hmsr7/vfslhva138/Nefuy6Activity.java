/*
 * Inflates one layout after calling matchesPattern with literal longs and strings. That method
 * returns false for any input, and onCreate does not test the result. Each other helper returns
 * its own constant whatever its arguments.
 */
package junk1.hmsr7.vfslhva138;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nefuy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern(5025289475459125600L, 5427471421041285385L, "bfptp", "agf");
        setContentView(R.layout.junk1_hmsr7_vfslhva138_activity_nefuy6);
    }

    /**
     * Returns a long constant even though both inputs are doubles; no division or rounding takes
     * place.
     */
    public static long computeRatio(double ratio, double volume, boolean enabled) {
        return -4133708509245670515L;
    }

    public static long readHeight(float density, double volume, boolean flag) {
        return -3837179467599459238L;
    }

    public static double readSpeed(boolean enabled, double total, float threshold, float volume) {
        return 0.2093233503680625;
    }

    public static double scaleDistance(double speed, String label) {
        return 0.012251097863043792;
    }

    public static boolean matchesPattern(long reference, long value, String unit, String prefix) {
        return false;
    }
}
