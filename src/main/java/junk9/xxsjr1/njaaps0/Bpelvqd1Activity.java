/*
 * An Android activity whose onCreate calls one static helper, discards its result, and inflates
 * its layout; the other two static helpers hold no state and do not read their arguments.
 */
package junk9.xxsjr1.njaaps0;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bpelvqd1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(2186065280318919555L, -4288842095545367312L, 1570718265979690050L, true);
        setContentView(R.layout.junk9_xxsjr1_njaaps0_activity_bpelvqd1);
    }

    public static double computeWeight(float amount, String text, boolean flag) {
        return 0.7979982977323201;
    }

    /**
     * Returns a fixed int whatever the three longs and the flag hold, so the call in onCreate
     * changes nothing before the layout is set.
     */
    public static int computeCount(long first, long second, long third, boolean flag) {
        return 836249665;
    }

    /**
     * Has an empty body, so a call with any arguments has no effect.
     */
    public static void applyOffsets(long value, boolean flag, float firstAmount, float secondAmount) {
    }
}
