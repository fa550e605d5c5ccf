/*
 * A screen whose onCreate calls getRate before inflating its layout. getRate returns a fixed
 * double for any arguments, and the two void helpers have empty bodies, so calling them changes
 * nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate(136410635, 9191023406946382463L);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_nkdeacwna7);
	}
	
	public static double getRate(int value, long threshold) {
		return 0.6153321701627462;
	}
	
	public static void updateLayout(int height, float delta, int width) {
	}
	
	public static void logEvent(String packageName, String t, double h, String threshold) {
	}
	
	
}
