/*
 * Activity that calls ready with literal arguments before setContentView and ignores its result;
 * tempo, visible, weightFor and tooltip each return one constant and none reads shared state.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qhnyw2Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		ready("ojfyeos", 0.9453757731976865d, -13159199851886131L, -1750345220);
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_qhnyw2);		
	}
	
	public static double tempo(int count, float fraction) {
	
		return 0.7032028567092227d;
	}
	
		
	public static boolean visible(long time, boolean enabled) {
	
		return false;
	}
	
			
	public static double weightFor(String text, int count) {
	
		return 0.9535701968808732d;
	}
	
				
	public static String tooltip(float first, float second) {
	
		return "pgaln";
	}
	
	/**
	 * Returns false for any text, value, time or count, so the call in onCreate does not affect
	 * what follows.
	 */
	public static boolean ready(String text, double value, long time, int count) {	
		
		return false;
	}
				
}
