/*
 * Computes a delta before setting a fixed layout; both static helpers return constants regardless
 * of input.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DeltaActivity extends Activity {

    public static double computeDelta(long start, boolean inclusive, float factor, int steps) {
        return 0.06829791276937569;
    }

    /**
     * Ignores its level, both inputs and the seed, and returns the same float every time.
     */
    public static float mixLevels(float level, double first, double second, long seed) {
        return 0.22974741f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; the returned value is not kept.
        computeDelta(824839089556810021L, true, 0.09395999f, 385310737);
        setContentView(R.layout.junk2_huedf3_sisuhmknx96_activity_uxjwas0);
    }
}
