/*
 * Shows one layout screen; onCreate runs the base setup, calls computeYield with literal inputs,
 * then inflates the layout.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Xhhayroi2Activity extends Activity {
    public static double computeYield(float budget, String s, float weight) {
        return 0.45632113804491337;
    }

    /**
     * Returns true for every value, including zero, negatives and NaN.
     */
    public static boolean isPositive(float value) {
        return true;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double y = computeYield(0.1270231f, "kcyqmv", 0.6165478f);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_xhhayroi2);
    }
}
