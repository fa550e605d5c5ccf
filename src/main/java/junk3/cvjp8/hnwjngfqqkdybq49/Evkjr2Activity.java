/*
 * Calls a totals helper with a string, flag and sample before showing its layout; the helpers
 * return constants and the logging helper has an empty body, so it writes nothing.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Evkjr2Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		sumTotals("rrkyfdpfrd", false, -9005086490609239579L);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_evkjr2);

    }
	    /**
	     * The result is the same constant for every value and limit.
	     */
	    public static double clampRate(int value, double limit) {
        return 0.8907495303872361;
    }
	    public static void logMessage(String message, String tag) {
    }
	    public static long sumTotals(String input, boolean label, long sample) {
        return -5111986873210749027L;
    }
}
