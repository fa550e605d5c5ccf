/*
 * An Android activity that calls a three-argument mean helper in onCreate and then sets its
 * layout; each static helper returns a constant.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qwdvgrwx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMean(3083310382072167130L, -3416534652321510911L, -4172849405674015996L);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_qwdvgrwx8);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeSpan(long value, float amount) {
        return -4452305882008910425L;
    }

    /**
     * Does not combine its inputs: for the three longs passed from onCreate it returns the same
     * float as for any others, so summing the longs can never overflow here.
     */
    public static float computeMean(long first, long second, long third) {
        return 0.75377536F;
    }
}
