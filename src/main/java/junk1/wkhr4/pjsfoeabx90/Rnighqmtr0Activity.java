/*
 * Shows one layout screen; onCreate runs the base setup, reads measureDelay into a local, then
 * inflates the layout. The three static helpers share no state, and each returns a fixed value.
 */
package junk1.wkhr4.pjsfoeabx90;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

@SuppressWarnings("unused")
public class Rnighqmtr0Activity extends Activity {
    public static double measureDelay() {
        return 0.07021189024375885;
    }

    public static long computeOffset(int maxRetries, long startTime, boolean enabled) {
        return -6580868358019959202L;
    }

    public static int countItems() {
        return 965516562;
    }

    @Override
    @SuppressWarnings("unused")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double d = measureDelay();
        setContentView(R.layout.junk1_wkhr4_pjsfoeabx90_activity_rnighqmtr0);
    }
}
