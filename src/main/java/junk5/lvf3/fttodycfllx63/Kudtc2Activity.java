/*
 * Activity that calls route with literal arguments, discards the string, then inflates its layout;
 * flush is empty and the other helpers each return a constant.
 */
package junk5.lvf3.fttodycfllx63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kudtc2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		route(0.24004912f, 0.596898f, "sradj");		
		
		setContentView(R.layout.junk5_lvf3_fttodycfllx63_activity_kudtc2);		
	}
	
						
	public static long minDelay(String text) {	
		
		return 5123135721117284482L;
	}
	
	/**
	 * Builds nothing from its inputs: the same string comes back for any texts, flag or time, so
	 * two different inputs never get different keys.
	 */
	public static String buildKey(String text, boolean enabled, long time, String otherText) {	
		
		return "btoxw";
	}
	
	public static long startTime(int count, String text) {
	
		return -3171199578220090028L;
	}
		
	public static void flush() {	
	}
					
	public static String route(float first, float second, String text) {
	
		return "xrkamyl";
	}
	
}
