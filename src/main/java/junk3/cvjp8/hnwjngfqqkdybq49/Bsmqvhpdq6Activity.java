/*
 * Sets the content view first and then calls a readiness check whose result is dropped; both
 * static helpers return constants.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bsmqvhpdq6Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_bsmqvhpdq6);
		isReady();

    }
	    /**
	     * None of the four arguments affect the result, null strings included.
	     */
	    public static float measureWeight(String label, long sample, int value, String name) {
        return 0.30590975F;
    }
	    public static boolean isReady() {
        return false;
    }
}
