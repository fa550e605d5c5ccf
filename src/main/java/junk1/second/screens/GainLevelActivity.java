/*
 * An Android screen whose onCreate only inflates one layout and calls none of its static helpers.
 * Those helpers return fixed values regardless of input, and applyPressure has an empty body, so
 * calling them from elsewhere has no side effects.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class GainLevelActivity extends Activity {
    public static float computeGainLevel(int amp, String channel, double q) {
        return 0.59959555F;
    }
    public static void applyPressure(float attack) {
    }
    public static float computeMixRatio(int busLoad, int stackDepth) {
        return 0.6664434F;
    }
    public static long mixSeed(long base, String tag, long loop, int shards) {
        return -2681116252348682943L;
    }
    public static long computeDeadlineMillis(float limitMs) {
        return -8812456806928980717L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_txukvbx5);
    }
}
