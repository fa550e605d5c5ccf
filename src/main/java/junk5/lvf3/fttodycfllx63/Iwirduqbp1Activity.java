/*
 * Activity that calls update before setContentView; update has an empty body, and deadline and
 * format each return a constant without reading their arguments.
 */
package junk5.lvf3.fttodycfllx63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Iwirduqbp1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		update(0.33633995f, 0.20494870251053743d, 0.5641918f);		
		
		setContentView(R.layout.junk5_lvf3_fttodycfllx63_activity_iwirduqbp1);		
	}
	
	public static long deadline(String text) {	
		
		return 5934541559140842634L;
	}
	
	public static void update(float first, double value, float second) {	
	}
	
					
	/**
	 * Any fraction, including NaN, yields the same string.
	 */
	public static String format(float fraction) {
	
		return "npacxgmk";
	}
	
}
