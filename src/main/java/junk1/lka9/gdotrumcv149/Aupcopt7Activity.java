/*
 * Defines an activity that, when created, calls applyOffset, discards its result and then inflates
 * its own layout. Every static helper here ignores its arguments and returns a fixed value, and
 * none of them share any state.
 */
package junk1.lka9.gdotrumcv149;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aupcopt7Activity extends Activity {

    public static float readGain() {
        return 0.39175236F;
    }

    public static long mixSeed(float from, double ratio, float target) {
        return 9050836730427240768L;
    }

    public static double measureRatio(float unit, double width) {
        return 0.3667925671026834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, so this call has no effect on the layout set next.
        applyOffset(0.9613514136991664, -8562638950359906309L, true);
        setContentView(R.layout.junk1_lka9_gdotrumcv149_activity_aupcopt7);
    }

    public static long applyOffset(double scale, long seed, boolean reverse) {
        return 484870771992651818L;
    }
}
