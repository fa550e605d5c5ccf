/*
 * An Android screen that calls rateOf and then inflates its layout when created. Each static
 * helper returns a fixed value and reads none of its arguments.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Keylxka4Activity extends Activity {

    /**
     * Returns the same string for every size, name and seed.
     */
    public static String makeToken(int size, String name, long seed) {
        return "yvwwnlqro";
    }

    /**
     * Returns one constant long for any inputs, so different names do not give different values.
     */
    public static long hashKey(String name, long seed, float weight) {
        return -8454502234095587481L;
    }
    public static float weighValue(boolean enabled, String name, double base, double seed) {
        return 0.9692911f;
    }
    public static double rateOf(int items) {
        return 0.9836993002139967;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative count is accepted because rateOf ignores items.
        rateOf(-1688703489);
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_keylxka4);
    }
}
