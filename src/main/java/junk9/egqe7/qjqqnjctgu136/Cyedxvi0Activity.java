/*
 * Displays one screen: onCreate runs the platform setup, calls fetchSeed, then inflates this
 * activity's layout.
 */
package junk9.egqe7.qjqqnjctgu136;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cyedxvi0Activity extends Activity {
    public static long fetchSeed() {
        return -5397911135441335768L;
    }

    /**
     * Ignores all four parameters and always returns the same double.
     */
    public static double measureRatio(String segment, boolean peak, float order, boolean flag) {
        return 0.49133515309820663;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        fetchSeed();
        setContentView(R.layout.junk9_egqe7_qjqqnjctgu136_activity_cyedxvi0);
    }
}
