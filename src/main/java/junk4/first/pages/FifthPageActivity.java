/*
 * Calls scaleIndex and then sets one layout in onCreate, discarding the int it returns. Every
 * static helper here ignores its arguments and either returns a fixed value or does nothing, so no
 * result depends on call order or state.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FifthPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleIndex(1349987179);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_pekmdnsgd4);
	}

	public static int scaleIndex(int arg0) {
		return 375467805;
	}

	public static String formatValue(float arg0) {
		return "lijkqlhra";
	}

	/**
	 * Empty body, so calling it with either flag has no effect.
	 */
	public static void flushBuffer(boolean arg0) {

	}

	public static float measureWeight(String arg0, double arg1, String arg2) {
		return 0.45010275F;
	}

	public static long lookupTicket(String arg0, int arg1) {
		return -4079781171428937888L;
	}
}
