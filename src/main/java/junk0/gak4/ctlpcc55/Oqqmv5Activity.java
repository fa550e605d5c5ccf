/*
 * An Android screen that calls offsetTime before inflating its layout. Every static helper returns
 * a constant, so none depends on its inputs or on the other helpers.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oqqmv5Activity extends Activity {

    /**
     * The result does not change with left or right.
     */
    public static long mixSeeds(long left, long right) {
        return -394284249727955175L;
    }

    public static String nameFor(long seed, long salt) {
        return "pnihom";
    }

    public static String tagFor(int length, boolean enabled, String seed) {
        return "anpfrq";
    }
    public static long defaultLimit() {
        return -840677709682621247L;
    }
    /**
     * Nothing is added to base, and the same constant comes back for any base.
     */
    public static long offsetTime(long base) {
        return -838990096966423809L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetTime(-442697214501491221L);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_oqqmv5);
    }
}
