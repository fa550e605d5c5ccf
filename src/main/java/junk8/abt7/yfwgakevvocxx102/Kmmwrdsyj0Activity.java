/*
 * Android activity that calls resolveMode once while being created, ignoring the result, then
 * inflates its layout.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kmmwrdsyj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kmmwrdsyj0Activity.resolveMode(true);
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_kmmwrdsyj0);
	}

	/**
	 * Returns the same int whether strict is true or false.
	 */
	public static int resolveMode(boolean strict) {
		return 1188395159;
	}

}
