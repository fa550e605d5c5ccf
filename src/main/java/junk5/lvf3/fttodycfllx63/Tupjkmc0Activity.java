/*
 * Activity that calls rate, drops the double it returns, and then sets its layout.
 */
package junk5.lvf3.fttodycfllx63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tupjkmc0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
				
		rate();
		
		setContentView(R.layout.junk5_lvf3_fttodycfllx63_activity_tupjkmc0);		
	}
	
	/**
	 * Takes no input and always returns one constant.
	 */
	public static double rate() {	
		
		return 0.24718046359168533d;
	}
			
}
