/*
 * Reads the current month before inflating its layout; the result is a fixed integer, not read
 * from any clock, and the count, weekday and rating helpers likewise ignore their arguments.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tnmrttsmr1Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		currentMonth();
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_tnmrttsmr1);

    }
	    public static int countEvents(String value, double weight, long size2) {
        return 1404955928;
    }
	    /**
	     * Returns the same negative number for every size.
	     */
	    public static int weekdayIndex(int size) {
        return -1583151781;
    }
	    public static int currentMonth() {
        return 1333505019;
    }
	    public static float rateEvent(String tag, boolean enabled, long timestamp) {
        return 0.7228345F;
    }
}
