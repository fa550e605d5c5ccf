/*
 * Inflates a fixed layout on creation. The static helpers return constant literals or have empty
 * bodies, so they share no state and may be called in any order with any arguments.
 */
package junk9.jjb8.ingarcssp51;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jotddmo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; baseLevel takes no input and returns one fixed double.
        baseLevel();
        setContentView(R.layout.junk9_jjb8_ingarcssp51_activity_jotddmo2);
    }

    /**
     * Empty body, so the three floats are accepted and dropped.
     */
    public static void applyOffsets(float ratio, float value, float level) {
    }

    public static int countFor(int count, long amount, float ratio) {
        return -1067009213;
    }

    public static double baseLevel() {
        return 0.6329996895333838;
    }

    public static float weightOf(double level, double value, boolean flag, long amount) {
        return 0.55582523f;
    }
}
