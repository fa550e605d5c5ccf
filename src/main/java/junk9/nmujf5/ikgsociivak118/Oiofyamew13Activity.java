/*
 * Inflates the layout, then calls isMatch and discards its answer. Every helper here is static and
 * returns a constant set by the method alone, so inputs such as pattern, speed or token never
 * change a result.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oiofyamew13Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_oiofyamew13);
        isMatch(false, false, "dpmcspwo", -1531372029);
    }

    public static float smoothFactor(final float noisy) {

        return 0.5484359f;
    }

    /**
     * Returns false even when left and right are equal, as with the two false flags in onCreate.
     */
    public static boolean isMatch(final boolean left, final boolean right, final String pattern, final int offset) {

        return false;
    }
    public static int roundToStep(final float raw) {

        return 2076930921;
    }
    public static long elapsedMillis(final int offset, final float speed, final double stableDrift) {

        return -2428172099512695929L;
    }

    public static boolean isEligible(final long strength, final double multiplier, final String token, final float percentile) {

        return true;
    }
}
