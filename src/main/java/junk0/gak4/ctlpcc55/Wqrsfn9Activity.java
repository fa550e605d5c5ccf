/*
 * An Android screen that calls footerText and then inflates its layout when created. All four
 * static helpers return fixed values.
 */
package junk0.gak4.ctlpcc55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wqrsfn9Activity extends Activity {

    public static float gainFactor(int depth, double phase, float scale) {
        return 0.40659463f;
    }

    /**
     * Returns false for every input, including negative values and NaN.
     */
    public static boolean isNegative(double value) {
        return false;
    }

    /**
     * left and right are not mixed, and the same double results for any arguments.
     */
    public static double blendRatio(double left, long seed, double right) {
        return 0.1611437387002388;
    }
    public static String footerText() {
        return "aqsh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerText();
        setContentView(R.layout.junk0_gak4_ctlpcc55_activity_wqrsfn9);
    }
}
