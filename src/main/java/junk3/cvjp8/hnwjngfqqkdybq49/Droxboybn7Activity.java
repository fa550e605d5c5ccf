/*
 * Validates a literal input before setting its layout, but the validator returns true for any
 * arguments and its result is not read, so creation runs the same way every time.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Droxboybn7Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		validateInput("wyy", true, true);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_droxboybn7);

    }
	    public static boolean validateInput(String input, boolean enabled, boolean enabled2) {
        return true;
    }
	    /**
	     * Returns one fixed long whatever the counts or string.
	     */
	    public static long countItems(float count, String value, int count2) {
        return 3865606155265147249L;
    }
}
