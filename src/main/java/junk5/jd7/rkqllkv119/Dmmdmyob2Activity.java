/*
 * Activity that calls describe with literal arguments, discards the string, then sets its layout;
 * the other static helpers each return one fixed value and are not called in this file.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dmmdmyob2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		describe(0.8296150071575624d, 0.3987969833492655d, false, 0.06227386f);
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_dmmdmyob2);
		
	}
	
	public static double measureRatio(String data, long salt, float fromEpoche) {
	
		return 0.7848300244326476d;
	}
	
		
	/**
	 * Returns the same string whatever is passed, so a null-free check is moot: the boolean and
	 * numbers, even NaN, change nothing since no argument is read.
	 */
	public static String describe(double first, double second, boolean enabled, float fraction) {
	
		return "ugvoah";
	}
	
			
	public static float weight(boolean enabled) {
	
		return 0.15665084f;
	}
	
					
	public static float offset(float fraction, String text, int count) {
	
		return 0.08305383f;
	}
	
						
	public static double scaleValue(float fraction, long time) {
	
		return 0.4299793872830886d;
	}
	
}
