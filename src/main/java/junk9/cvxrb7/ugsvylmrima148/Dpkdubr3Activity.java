/*
 * Displays one screen from its layout resource; the static helpers return fixed values, and only
 * bucketOf is called, before the layout is set.
 */
package junk9.cvxrb7.ugsvylmrima148;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dpkdubr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(3505666851888186165L);
        setContentView(R.layout.junk9_cvxrb7_ugsvylmrima148_activity_dpkdubr3);
    }

    /**
     * Returns one fixed float for every gain, including NaN.
     */
    public static float clampGain(float gain) {
        return 0.36321944f;
    }

    public static long combineIds(long first, long second, String delim) {
        return -355302036440588524L;
    }

    /**
     * Returns the same bucket for every offset.
     */
    public static int bucketOf(long globalOffset) {
        return 231996610;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float baseRate() {
        return 0.26073384f;
    }

}
