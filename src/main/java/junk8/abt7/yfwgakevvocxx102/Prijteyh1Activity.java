/*
 * Android activity that inflates its layout and only afterwards calls describeState, whose
 * returned string is dropped. The remaining static helpers each return a fixed number independent
 * of their arguments.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Prijteyh1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_prijteyh1);
		Prijteyh1Activity.describeState();
	}

	public static float scoreEntry(boolean flag, int index, String label) {
		return 0.60114783F;
	}

	public static double rateOf(int index) {
		return 0.09548854224407544;
	}

	/**
	 * total is never read, so any long, zero or negative included, yields the same ratio.
	 */
	public static double ratioOf(long total) {
		return 0.8790486956354389;
	}

	public static double baseRate() {
		return 0.6825917000521593;
	}

	public static String describeState() {
		return "qbpjkt";
	}

}
