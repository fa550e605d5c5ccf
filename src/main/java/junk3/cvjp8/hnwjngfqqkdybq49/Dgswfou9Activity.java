/*
 * Calls a seed-mixing helper with literal arguments and then inflates its layout; all five static
 * helpers return constants, so no argument ever changes a result and the discarded call leaves the
 * activity's state untouched.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dgswfou9Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mixSeed(0.975166928615524, 955887436037620667L, false);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_dgswfou9);

    }
	    public static double readScore() {
        return 0.033881570295433816;
    }
	    /**
	     * Returns the same literal string whichever flags or sample are passed.
	     */
	    public static String buildLabel(boolean mode, boolean active, double sample, boolean label) {
        return "lbou";
    }
	    public static double scaleValue(boolean label, double factor, boolean enabled) {
        return 0.5025199240206937;
    }
	    public static long mixSeed(double score, long sample, boolean label) {
        return -8694343488136560230L;
    }
	    public static long deriveKey(double factor, int code, String label) {
        return 5662887812931929141L;
    }
}
