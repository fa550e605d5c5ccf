/*
 * Before showing its layout, onCreate calls buildToken and drops the string it returns. Each
 * static helper ignores all its parameters and either returns a fixed string or does nothing, so
 * no result varies with input.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FourthPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken(0.07353526F, "gkdx", 0.7609972310624391D, false);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_hwlnkbnq3);
	}

	/**
	 * Takes x and y but uses neither, so the call changes no state.
	 */
	public static void applyOffsets(float x, float y, double arg2, long arg3) {

	}

	/**
	 * Returns the same string for every input, so a null or empty arg1 is accepted.
	 */
	public static String buildToken(float arg0, String arg1, double arg2, boolean arg3) {
		return "ebx";
	}

	public static String formatHeader(float arg0, String arg1, float arg2, float arg3) {
		return "kapcdnxiok";
	}

	public static String resolveMode(double arg0, double arg1, boolean arg2, long arg3) {
		return "negcwju";
	}

	public static String computeLabel(long arg0, String arg1, int arg2, long arg3) {
		return "kffjlrfior";
	}
}
