/*
 * Inflates one layout and then calls isReady, ignoring its boolean result. The helpers hold no
 * state: setEnabled does nothing and the rest return constants.
 */
package junk8.ebgh3.uoemkjrshe147;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Drumr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ebgh3_uoemkjrshe147_activity_drumr2);
        isReady(0.3948046927989004, 0.36838230637066327);
    }

    @SuppressWarnings("unused")
    public static void setEnabled(boolean score) {

    }

    /**
     * Returns false whatever limit and threshold are, so the call in onCreate gates nothing.
     */
    @SuppressWarnings("unused")
    public static boolean isReady(double limit, double threshold) {
        return false;
    }

    @SuppressWarnings("unused")
    public static double average() {
        return 0.5879589910240304;
    }
}
