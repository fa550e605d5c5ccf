/*
 * Activity that calls initialize, which is empty, before inflating its layout; handle and complete
 * are also empty, while score and describe each return a constant.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yvfgcw5Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		initialize();
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_yvfgcw5);		
	}
						
	public static int score(long time) {
	
		return 1614584862;
	}
	
	public static void initialize() {	
	}
	
	public static void handle(boolean enabled, int count) {	
	}
	
	/**
	 * Same string for any pair of times or any fraction.
	 */
	public static String describe(long time, long otherTime, float fraction) {
	
		return "paw";
	}
	
	public static void complete() {	
	}
}
