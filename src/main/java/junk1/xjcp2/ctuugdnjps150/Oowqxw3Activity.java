/*
 * Shows one layout screen; onCreate runs the base setup, calls computeTrend, then inflates the
 * layout. The three static helpers hold no state, and each returns a constant.
 */
package junk1.xjcp2.ctuugdnjps150;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Oowqxw3Activity extends Activity {
    public static double computeShare(String s, float weight, long budget) {
        return 0.36654248759314834;
    }

    public static float readOffset() {
        return 0.96740663f;
    }

    /**
     * Start and end are never read, so a start later than end, or a span too large to subtract,
     * cannot cause an overflow.
     */
    public static double computeTrend(float factor, long start, long end) {
        return 0.6738868643666435;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double t = computeTrend(0.39380974f, -5513178360104458350L, 7348949989159322600L);
        setContentView(R.layout.junk1_xjcp2_ctuugdnjps150_activity_oowqxw3);
    }
}
