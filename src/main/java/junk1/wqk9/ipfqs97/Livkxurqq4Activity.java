/*
 * Shows one layout screen; onCreate runs the base setup, calls computeFactor with true and a
 * negative long, then inflates the layout. All four static helpers return fixed values.
 */
package junk1.wqk9.ipfqs97;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Livkxurqq4Activity extends Activity {
    public static int computeLevel(boolean flag, float value, double factor, boolean invert) {
        return -769952869;
    }

    public static long computeTotal(boolean flag, String s) {
        return -1585092227820440178L;
    }

    public static long computeBudget(double rate, boolean flag) {
        return 4922575932590088096L;
    }

    /**
     * The offset can be any long, Long.MIN_VALUE included, because it is never read and no
     * arithmetic on it can overflow.
     */
    public static float computeFactor(boolean flag, long offset) {
        return 0.5147529f;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float f = computeFactor(true, -9195551751503394689L);
        setContentView(R.layout.junk1_wqk9_ipfqs97_activity_livkxurqq4);
    }
}
