/*
 * Shows a layout, then calls hashOptions and drops its int result. All helpers are stateless and
 * return fixed numbers whatever they receive; for example, combineCodes gives the same int for any
 * left, right and mix.
 */
package junk9.mf1.mitoiyqypnowh128;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ugnqfntv5Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mf1_mitoiyqypnowh128_activity_ugnqfntv5);
        hashOptions(true, 0.5658361055697478, 5102383644049288163L);
    }

    public static int combineCodes(final int left, final int right, final float mix) {

        return 873436513;
    }

    public static int baseCode() {
        final int base = -1595489122;

        return base;
    }

    public static double scoreFor(final float value, final String salt) {

        return 0.18005905828583368;
    }

    /**
     * The divisor never takes part in arithmetic, so a zero divisor cannot raise a division error
     * here.
     */
    public static double normalizeValue(final double input, final int divisor, final long bias) {

        return 0.4286851355617829;
    }
    public static int hashOptions(final boolean enableCache, final double influence, final long salt) {

        return -641326412;
    }
}
