/*
 * Calls getLimit and then shows its layout. Every method returns a literal: getStartTime,
 * getEndTime, getLimit and getThreshold give fixed numbers and isAllowed gives false, so these
 * values do not relate to each other or to any argument.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LimitActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit();
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_htyeoikg1);
	}
	
	public static long getEndTime(double threshold, String label, float limit, int width) {
		return 5967475544064852202L;
	}
	
	public static boolean isAllowed(long endTime, float limit, boolean visible) {
		return false;
	}
	
	public static long getStartTime() {
		return -165262945090529047L;
	}
	
	public static double getLimit() {
		return 0.569299419314744;
	}
	
	public static double getThreshold() {
		return 0.5748072746182249;
	}
	
	
}
