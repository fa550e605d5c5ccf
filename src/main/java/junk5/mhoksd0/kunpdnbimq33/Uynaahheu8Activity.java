/*
 * Activity that calls check and ignores its result, then inflates its layout; clear is empty and
 * isActive, density and check each return a constant.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uynaahheu8Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		check(0.45998544f);
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_uynaahheu8);		
	}
	
	public static void clear(int count) {	
	}
					
	public static boolean isActive() {
	
		return true;
	}
	
	public static double density(boolean enabled, long time, int count) {
	
		return 0.588839798786538d;
	}
		
	/**
	 * Always false for any fraction, including the literal passed from onCreate.
	 */
	public static boolean check(float fraction) {
	
		return false;
	}
	
}
