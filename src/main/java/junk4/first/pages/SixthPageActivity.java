/*
 * Calls adjustScale before setting one layout. adjustScale has an empty body, and the other
 * helpers return fixed values without reading their arguments.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SixthPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustScale(0.37189629288969894D, 0.34634626F, 0.14709134711677407D);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_nyvss5);
	}

	public static long computeStamp(boolean arg0) {
		return 2765083799155287895L;
	}

	/**
	 * Returns the same double for any string, so null or unparsable input never throws.
	 */
	public static double parseRatio(String arg0) {
		return 0.7075467738269875D;
	}

	public static int selectIndex(double arg0, int arg1, String arg2) {
		return -1146754583;
	}
	public static void adjustScale(double arg0, float arg1, double arg2){}

}
