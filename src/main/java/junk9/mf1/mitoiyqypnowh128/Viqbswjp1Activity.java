/*
 * Inflates its layout and then calls fetchCount, discarding the constant it returns. Each value
 * helper returns one fixed number independent of its inputs, and clearTimer has an empty body, so
 * no timer or counter state exists.
 */
package junk9.mf1.mitoiyqypnowh128;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Viqbswjp1Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mf1_mitoiyqypnowh128_activity_viqbswjp1);
        fetchCount();
    }

    public static float weightForFlag(final boolean enabled) {

        return 0.86060494f;
    }


    public static void clearTimer(final long deadline) {
    }
    public static int fetchCount() {
        return 989193693;
    }
    public static float interpolate(final boolean inclusive, final float offset, final double multiplier, final float ratio) {

        return 0.37916404f;
    }
    /**
     * Any seed, bucketIndex, wrap or fallbackIndex gives the same negative int.
     */
    public static int resolveSlot(final String seed, final int bucketIndex, final boolean wrap, final int fallbackIndex) {

        return -834513974;
    }
}
