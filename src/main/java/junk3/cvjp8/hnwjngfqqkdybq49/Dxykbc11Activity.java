/*
 * Counts entries, discards the count, and inflates its layout; every helper returns a literal, so
 * the joined name is the same for any left and right strings.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dxykbc11Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		countEntries();
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_dxykbc11);

    }
	    public static String joinNames(String left, String right) {
        return "puisdhf";
    }
	    /**
	     * The float result does not depend on left, right, mode or ratio.
	     */
	    public static float averageWeight(long left, long right, boolean mode, double ratio) {
        return 0.032379568F;
    }
	    public static int countEntries() {
        return -699239243;
    }
}
