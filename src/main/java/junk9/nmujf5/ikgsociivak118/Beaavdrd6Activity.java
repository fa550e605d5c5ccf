/*
 * Calls isAllowed before inflating its layout and discards the boolean. The helpers return fixed
 * values or do nothing; prepareCache has an empty body, so there is no cache to set up before
 * other calls.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Beaavdrd6Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-20672628, 0.4179703f);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_beaavdrd6);
    }

    public static boolean isStale(final float age, final String scope, final float threshold) {

        return false;
    }
    public static String labelFor(final int level, final float factor, final long counter, final int retries) {
        return "hfdbjpf";
    }
    public static double baselineFactor() {

        return 0.9432420111710421;
    }
    public static void prepareCache() {
    }

    /**
     * Returns true even for the negative maxCount passed by onCreate.
     */
    public static boolean isAllowed(final int maxCount, final float loadFactor) {

        return true;
    }

}
