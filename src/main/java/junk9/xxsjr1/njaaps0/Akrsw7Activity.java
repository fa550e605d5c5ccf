/*
 * An Android activity that, on creation, calls a static helper and then inflates its own layout;
 * it holds no fields or state.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Akrsw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(7603325892033688629L, true);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_akrsw7);
    }

    /**
     * Ignores both arguments and returns the same double on every call.
     */
    public static double computeRatio(long value, boolean flag) {
        return 0.9810025011008295;
    }
}
