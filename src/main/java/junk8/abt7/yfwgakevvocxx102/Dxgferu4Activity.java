package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dxgferu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dxgferu4Activity.readRatio();
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_dxgferu4);
	}

	/**
	 * Returns true for every input, null and empty strings included, since text is never read.
	 */
	public static boolean isValid(String text) {
		return true;
	}

	public static long calcStamp(int count, long base, double factor, String tag) {
		return 5308858878492217409L;
	}

	public static String buildLabel(String prefix, double weight, String suffix, int index) {
		return "pwyidbhlw";
	}

	public static float readRatio() {
		return 0.5081539F;
	}

	public static long computeTotal(double amount, String unit, float rate, String note) {
		return -1512098042257952944L;
	}

}
