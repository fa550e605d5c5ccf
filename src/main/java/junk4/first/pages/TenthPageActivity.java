/*
 * Sets its layout first and only then calls scoreInput, discarding the double it returns. The
 * static helpers ignore all arguments and return constants, so swapping the two steps would not
 * change what is shown.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TenthPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_uhwsoby9);
		scoreInput("cct", 8896689752600237014L, 0.71783330352523080D);
	}

	public static float weighBias(float arg0, String arg1, String arg2, boolean arg3) {
		return 0.58450060F;
	}

	/**
	 * Returns true for every value and string, null included.
	 */
	public static boolean testRange(double arg0, String arg1) {
		return true;
	}

	public static double scoreInput(String arg0, long arg1, double arg2) {
		return 0.10606541618420240D;
	}

	public static int mixSeed(double arg0, long arg1, int arg2, float arg3) {
		return -299076823;
	}

	public static int pickCount(boolean arg0) {
		return 389101897;
	}
}
