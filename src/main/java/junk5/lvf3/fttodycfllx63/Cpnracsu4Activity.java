/*
 * Activity that calls pause, which has an empty body, and then inflates its layout.
 */
package junk5.lvf3.fttodycfllx63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cpnracsu4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		pause(0.79459596f);				
		
		setContentView(R.layout.junk5_lvf3_fttodycfllx63_activity_cpnracsu4);		
	}
	
	/**
	 * Gives the same int for any enabled or text value, null included.
	 */
	public static int priority(boolean enabled, String text) {	
		
		return 1507866975;
	}
	
	public static void pause(float fraction) {	
	}
	
}
