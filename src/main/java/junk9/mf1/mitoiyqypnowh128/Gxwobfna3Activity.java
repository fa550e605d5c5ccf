/*
 * Calls describeState before inflating its layout, without keeping the string it returns. The
 * remaining helpers either return fixed constants or, like notifyChange, do nothing, so no state
 * passes between them.
 */
package junk9.mf1.mitoiyqypnowh128;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gxwobfna3Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(false);
        setContentView(R.layout.junk9_mf1_mitoiyqypnowh128_activity_gxwobfna3);
    }

    public static void notifyChange(final boolean changed, final double severity, final float urgency) {
    }

    public static long computeDeadline(final boolean expedited, final float score, final long windowMillis) {

        return 2975112445032738852L;
    }

    /**
     * Returns the same string whether active is true or false.
     */
    public static String describeState(final boolean active) {
        return "olmkekqdxe";
    }

    public static double calculateRate(final int attempts, final String salt, final long currentValue) {

        return 0.40676530462615645;
    }
}
