/*
 * Android activity that runs one static helper during creation and then inflates its layout; each
 * helper returns a fixed constant regardless of its arguments.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Baymahj6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Baymahj6Activity.computeCode(0.9075793581372364, false);
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_baymahj6);
	}

	public static String formatCode(float scale, int count, double low, double high) {
		return "mxrhfwefpx";
	}

	/**
	 * Neither value nor enabled influences the result; the call in onCreate discards it.
	 */
	public static int computeCode(double value, boolean enabled) {
		return -1267769210;
	}

}
