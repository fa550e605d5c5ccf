/*
 * Computes a tax value from literal arguments, discards it, and inflates the layout; the cost,
 * unit, eligibility and tax helpers return constants, and the reset helper has an empty body.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tvjxtxn10Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		calculateTax(0.33542496F, false, "fva", -6857465763609969395L);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_tvjxtxn10);

    }
	    public static double estimateCost(int sum, long size, String label) {
        return 0.5400016904044573;
    }
	    public static int countUnits() {
        return 860391668;
    }
	    public static boolean isEligible(double threshold, boolean mode, String tag) {
        return false;
    }
	    /**
	     * The factor, flags and size are ignored: a factor of 0.335 yields the same 0.17996848 as
	     * any other.
	     */
	    public static float calculateTax(float factor, boolean label, String label2, long size) {
        return 0.17996848F;
    }
	    /**
	     * Has no body, so no totals are changed.
	     */
	    public static void resetTotals(boolean mode, double count) {
    }
}
