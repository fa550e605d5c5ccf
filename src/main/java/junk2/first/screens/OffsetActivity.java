/*
 * Computes an offset before setting a fixed layout; the offset helper returns a constant and the
 * reset helper does nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {

    public static double computeOffset(double value, long start, long end, long step) {
        return 0.19340713460375958;
    }

    /**
     * Empty body: this class holds no state for it to reset.
     */
    public static void resetState(String key, double value, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.6089930234750214, -5321462056046016942L, -7565565328066077712L, 1695396947515361576L);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_isonw7);
    }
}
