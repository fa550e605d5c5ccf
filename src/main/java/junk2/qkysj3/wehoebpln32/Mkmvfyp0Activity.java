/*
 * Inflates one layout on creation and does nothing else; onCreate calls none of the five static
 * helpers, each of which either returns a constant independent of its arguments or, for emitTrace,
 * has an empty body.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mkmvfyp0Activity extends Activity {
    public static float measureGain(boolean inactive, int value, double offset) {
        return 0.3363465F;
    }

    /**
     * buildKey returns the same string for every seed and flag.
     */
    public static String buildKey(long seed, boolean score) {
        return "pphkjwf";
    }

    public static void emitTrace(String first, double last, double offset, float level) {

    }

    public static int countItems(float threshold, double weight) {
        return -1937042174;
    }

    public static int pickMode(int base, int value, boolean high, boolean active) {
        return -872762339;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_mkmvfyp0);
    }
}
