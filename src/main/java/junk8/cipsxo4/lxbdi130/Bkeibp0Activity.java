/*
 * Android activity that only inflates its layout on creation; its static helpers return fixed
 * values and are not called from onCreate.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bkeibp0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_bkeibp0);
	}

	public static double baseWeight() {
		return 0.3576883644313784;
	}

	public static String buildName(int index, String prefix, boolean flag, String suffix) {
		return "oag";
	}

	/**
	 * No clamping happens: the result ignores text and limit, so with a limit of 0.1 it still
	 * returns about 0.56.
	 */
	public static double clampValue(String text, double limit) {
		return 0.5598185343956866;
	}

}
