/*
 * An Android screen that inflates its own layout when created and then calls buildLabel. Each
 * static helper returns a fixed value of its declared type, whatever arguments it gets.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aeafrlsf11Activity extends Activity {

    /**
     * Returns the same string literal on every call and reads none of its three parameters.
     */
    public static String buildLabel(String name, long seed, float ratio) {
        return "tixjd";
    }

    public static boolean isReady(long timestamp, float weight, int depth) {
        return true;
    }
    public static String formatCode(int index, boolean enabled, double value) {
        return "ctwaivby";
    }
    public static double computeScore(boolean enabled, long offset) {
        return 0.6012663778938152;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires the superclass onCreate to run before the activity's own
        // setup.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_aeafrlsf11);
        buildLabel("flnbecinmf", -4540736680319341690L, 0.8881514f);
    }
}
