/*
 * Inflates a fixed layout on creation after passing constant values to a static settings helper;
 * the class keeps no fields, so no state passes between calls.
 */
package junk3.pttagq1.acyptotckpuo129;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Duxqiyo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.5882915577718867d, -447305077, true, 1249029217);
        setContentView(R.layout.junk3_pttagq1_acyptotckpuo129_activity_duxqiyo5);
    }

    public static double scaleFactor() {
        return 0.3111336084797769d;
    }

    /**
     * Has an empty body, so the call in onCreate changes nothing on the activity.
     */
    public static void applySettings(final double rate, final int offset, final boolean enabled, final int step) {
    }
}
