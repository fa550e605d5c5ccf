/*
 * Calls mixLevels before inflating its layout and ignores the float it returns. pickPriority,
 * mixLevels and defaultPriority each return a fixed value regardless of arguments, so priorities
 * never vary between calls.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aygghfisv5Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(false, true, 0.2118876f);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_aygghfisv5);
    }

    public static int pickPriority(final float input, final boolean enabled, final String context, final long timestamp) {

        return 1358687103;
    }
    /**
     * Gives the same result for all four combinations of left and right.
     */
    public static float mixLevels(final boolean left, final boolean right, final float bias) {

        return 0.62110925f;
    }

    public static int defaultPriority() {
        final int priority = 1930175154;

        return priority;
    }
}
