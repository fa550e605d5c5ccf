/*
 * Only inflates its layout on creation; neither static helper is called here, and both keep no
 * state.
 */
package junk5.peojt0.thisfnfadysxp3;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Njkscjq8Activity extends Activity {
    public static void resetSession() {}

    /**
     * Returns the same weight for any input.
     */
    public static float computeWeight(boolean active, long count) { return 0.67940855f; }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_peojt0_thisfnfadysxp3_activity_njkscjq8);
    }
}
