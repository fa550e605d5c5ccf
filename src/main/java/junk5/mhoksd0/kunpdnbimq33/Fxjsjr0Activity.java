/*
 * Activity that calls mode before inflating its layout; mode, margin, isValid and message each
 * return a constant and ignore their arguments, so no state carries between calls.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fxjsjr0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		mode(true);
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_fxjsjr0);		
	}
	
	public static float margin() {
	
		return 0.076599f;
	}
	
	public static String mode(boolean enabled) {

		return "mlqbssnt";
	}
	
	/**
	 * True for every pair, even NaN.
	 */
	public static boolean isValid(double first, double second) {
	
		return true;
	}
	
	public static String message(boolean enabled, float first, float second, long time) {	
		
		return "tqwfvy";
	}
							
}
