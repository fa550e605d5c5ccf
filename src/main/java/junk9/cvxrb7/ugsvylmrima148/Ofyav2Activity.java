/*
 * Displays one screen from its layout resource; each static helper returns a constant or, for
 * toggleFlag, does nothing, so no state is kept between calls.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ofyav2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_ofyav2);
        // The returned long is discarded.
        offsetValue(-1254359706, -414375883656655417L, 0.5833369440591425);
    }

    public static long offsetValue(int capacity, long previous, double delta) {
        return 5123395211572484199L;
    }

    public static void toggleFlag(boolean flag) {
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns the same double for any value, NaN included.
     */
    public static double dampen(double value) {
        return 0.4636854857800661;
    }

    public static boolean hasBonus() {
        return true;
    }

}
