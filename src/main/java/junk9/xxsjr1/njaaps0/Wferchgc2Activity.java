/*
 * An Android activity whose onCreate calls an empty resetCounters helper before inflating its
 * layout; the class holds no counters or other fields for it to change.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wferchgc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters(-9100324101845505733L, -1425032946, 318610150);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_wferchgc2);
    }

    public static void resetCounters(long value, int firstCount, int secondCount) {
    }

    public static float readThreshold() {
        return 0.17121571F;
    }

    /**
     * Returns true for every value and ratio, without checking the clock or either argument.
     */
    public static boolean isExpired(long value, double ratio) {
        return true;
    }

    public static float computeWeightValue(long value) {
        return 0.25903207F;
    }
}
