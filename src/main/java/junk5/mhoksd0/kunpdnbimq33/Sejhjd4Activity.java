/*
 * Activity that inflates its layout and then calls prefix, dropping the string; log and wait have
 * empty bodies and greeting returns a constant.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sejhjd4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_sejhjd4);
		
		prefix(false, 7280440001295245983L);
		
	}
	
	public static String greeting(int count, long time, long otherTime) {
	
		return "frpbur";
	}
	
	public static void log(long time, boolean enabled, boolean otherEnabled) {	
	}
	
		
	public static String prefix(boolean enabled, long time) {
	
		return "olcqgmm";
	}
	
					
	/**
	 * Overloads Object's wait methods by parameter type only; being static and taking a float, it
	 * overrides none of them, and its body is empty.
	 */
	public static void wait(float fraction) {	
	}
	
}
