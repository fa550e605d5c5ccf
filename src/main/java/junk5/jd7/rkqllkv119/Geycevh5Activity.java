/*
 * Activity that calls tag before setContentView and ignores what it returns; the four static
 * helpers read none of their parameters and each gives back one constant.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Geycevh5Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		tag(false, 0.9309963844217539d);
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_geycevh5);
		
	}
	
	public static float level() {
	
		return 0.24083143f;
	}
	
	public static String label() {
	
		return "ybgvgivos";
	}
	
		
	public static float threshold(boolean enabled, String text, float fraction, boolean otherEnabled) {
	
		return 0.7506625f;
	}
	
			
	/**
	 * Same result for any value, including NaN.
	 */
	public static String tag(boolean enabled, double value) {
	
		return "vmy";
	}
	
}
