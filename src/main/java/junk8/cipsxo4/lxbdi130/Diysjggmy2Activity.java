/*
 * Android activity that only inflates its layout on creation; none of its four static helpers is
 * called there, and each returns a constant.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Diysjggmy2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_diysjggmy2);
	}

	public static double tuneLevel(double value, boolean flag) {
		return 0.1438368052871285;
	}

	public static float biasOf(boolean flag, double value) {
		return 0.16972315F;
	}

	/**
	 * The count is fixed and negative, so using it as an array size would throw
	 * NegativeArraySizeException.
	 */
	public static int countSlots() {
		return -2052867789;
	}

	/**
	 * text is never read or parsed.
	 */
	public static float readOffset(String text) {
		return 0.24759382F;
	}

}
