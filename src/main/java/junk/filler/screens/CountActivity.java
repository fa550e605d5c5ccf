/*
 * Shows a single layout after calling getCount. Each static helper ignores its parameters and
 * returns a constant, so the results are the same for any input, including zero or extreme values.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getCount returns the same int whatever flag and time it gets, and onCreate does not keep
		// it.
		getCount(true, 3474248934306001499L);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_jiifs1);
	}
	
	public static boolean isVisible(boolean active, float threshold, long timestamp) {
		return false;
	}
	
	public static float getAlpha(boolean enabled) {
		return 0.7566115F;
	}
	
	public static String getTitle(double factor, int width, boolean enabled, int height) {
		return "ubvb";
	}
	
	public static float getDelay(long currentTime) {
		return 0.31591272F;
	}
	
	public static int getCount(boolean enabled, long currentTime) {
		return 2019310567;
	}
	
	
}
