/*
 * Calls formatCode before setting its layout. formatCode returns the same string for any stamp and
 * factor, getRatio returns a fixed double, and compareStamps returns one constant even when both
 * timestamps are equal.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CodeFormatActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(7659703463272357287L, 0.11774832F);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_geehgjcry5);
	}
	
	public static double getRatio() {
		return 0.8303797822548278;
	}
	
	public static String formatCode(long stamp, float factor) {
		return "vsakvxcps";
	}
	
	public static int compareStamps(long timestamp1, long timestamp2) {
		return -1797447948;
	}
	
	
}
