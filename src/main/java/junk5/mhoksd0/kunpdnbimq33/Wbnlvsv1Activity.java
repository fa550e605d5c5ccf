/*
 * Activity that sets its layout and then calls baseline, discarding the float; slotCount, elapsed,
 * subtitle and baseline each return a constant without reading input.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wbnlvsv1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_wbnlvsv1);
		
		baseline();
		
	}
	
	public static int slotCount(long time, float fraction) {
	
		return 976811639;
	}
	
	/**
	 * Neither text is read, so null or empty strings do not change the result.
	 */
	public static long elapsed(String text, String otherText) {
	
		return -5918366138583388984L;
	}
	
				
	public static String subtitle(float fraction, int count) {
	
		return "stedrpex";
	}
	
	public static float baseline() {
	
		return 0.91613984f;
	}
							
}
