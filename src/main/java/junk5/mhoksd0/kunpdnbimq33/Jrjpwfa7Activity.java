/*
 * Activity that only inflates its layout; none of its static helpers is called from onCreate,
 * refresh has an empty body, and the rest each return a constant without reading their arguments.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jrjpwfa7Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_jrjpwfa7);		
	}
	
	public static void refresh(double value, boolean enabled) {	
	}
					
	public static long expiry(int first, int second, float fraction) {
	
		return 3776092931366595288L;
	}
	
	/**
	 * Any count, zero or negative included, gives the same double.
	 */
	public static double factor(int count) {
	
		return 0.1295770506251328d;
	}
	
	public static long stamp(int count) {
	
		return -10227802465908738L;
	}
	
	public static long seed(double value) {
	
		return -808290049513735882L;
	}
			
}
