/*
 * Activity that calls a static helper, drops its result, then inflates its own layout; no state is
 * shared.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Balaqrl0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		scaleFactor(-6175587588055545681L, false, 5321325656064736350L, "sfwlqy");
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_balaqrl0);				
	}
	
	/**
	 * Returns the same constant for every argument combination, including a null hash.
	 */
	public static float scaleFactor(long baseId, boolean stability, long someRandom, String hash) {
	
		return 0.46805966f;
	}
	
	public static void reset() {		
	}
	
}
