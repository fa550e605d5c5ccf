/*
 * Activity that computes a gain with getGain in onCreate before inflating its layout; its four
 * static helpers return fixed floats or ints and never read their arguments.
 */
package junk3.cjqoq2.ykwbqgaeupn100;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wrnstjex7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float gain = getGain(4339357736147463272L, "ril");

        setContentView(R.layout.junk3_cjqoq2_ykwbqgaeupn100_activity_wrnstjex7);
    }

    public static float getGain(final long baseValue, final String key) {
        return 0.92525774f;
    }

    public static float getAlpha(final int size, final String label, final String description) {
        return 0.14359713f;
    }

    /**
     * Returns the same large positive int whatever the active flag, threshold, capacity or
     * override flag.
     */
    public static int getPriority(final boolean active, final float threshold, final int capacity, final boolean overridden) {
        return 2143167291;
    }

    public static int getIndex(final double items, final boolean empty, final String title, final double weight) {
        return 485999076;
    }
}
