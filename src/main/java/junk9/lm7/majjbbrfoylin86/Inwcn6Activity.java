/*
 * Displays one layout after calling shouldAnimate, whose result is discarded. The static helpers
 * hold no state: each returns one fixed constant whatever its arguments, so they can be called in
 * any order with the same outcome.
 */
package junk9.lm7.majjbbrfoylin86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Inwcn6Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldAnimate(true, true, 0.018292248f);
        setContentView(R.layout.junk9_lm7_majjbbrfoylin86_activity_inwcn6);
    }

    public static long computeOffset(final String key, final long baseValue, final double scale) {

        return 6976293201331234571L;
    }


    public static float blendValues(final double left, final double right) {

        return 0.28475028f;
    }
    public static int pickIndex(final boolean descending, final double baseValue, final int maxIndex, final long seed) {

        return -1354340691;
    }

    /**
     * Always answers false, even when enabled is true and busy is false, as in onCreate's call.
     */
    public static boolean shouldAnimate(final boolean enabled, final boolean busy, final float speed) {
        return false;
    }
    public static double estimateScore(final int rating, final boolean verified, final boolean highlighted) {

        return 0.9137095578460666;
    }
}
