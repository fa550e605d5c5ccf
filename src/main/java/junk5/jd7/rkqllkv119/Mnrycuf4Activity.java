/*
 * Activity that inflates its layout, then calls isEnabled and drops the result; each static helper
 * returns a fixed value and keeps no state.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mnrycuf4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_mnrycuf4);
		
		isEnabled(true, "dedmosgj");
		
	}
	
	/**
	 * Returns true for any input, including a null text or a false enabled flag.
	 */
	public static boolean isEnabled(boolean enabled, String text) {
	
		return true;
	}
	
		
	public static float opacity(int count, boolean enabled) {
	
		return 0.42573452f;
	}
	
					
	public static long window(long time, boolean enabled, long otherTime, int count) {
	
		return -8125418439374068703L;
	}
	
							
	public static String caption(int first, int second) {
	
		return "jgqnljcle";
	}
	
}
