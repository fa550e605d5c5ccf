/*
 * Shows one layout screen; onCreate runs the base setup, calls computeRate with literal inputs,
 * then inflates the layout.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Ponwoc1Activity extends Activity {
    /**
     * Returns one fixed float; count, factor and seed are not read.
     */
    public static float computeRate(int count, double factor, long seed) {
        return 0.84622085f;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float val = computeRate(298144585, 0.08005750891282815, 2711759266153420620L);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_ponwoc1);
    }
}
