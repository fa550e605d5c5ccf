/*
 * An Android screen whose onCreate calls describeRange and then inflates its layout. Every static
 * helper returns a constant and reads none of its parameters.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Agxueomn2Activity extends Activity {

    public static int countItems(String name, long seed) {
        return -1607322573;
    }

    /**
     * The body is empty, so a call changes no state.
     */
    public static void applyUpdate(boolean enabled, long offset, String name, double weight) {
    }
    public static float measureWidth(String name, String prefix) {
        return 0.70841384f;
    }
    public static String describeRange(double min, double max, float ratio) {
        return "lnadmd";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, and the order has no effect here because describeRange
        // touches no views.
        describeRange(0.9584258319140844, 0.6528992131572947, 0.6159534f);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_agxueomn2);
    }
}
