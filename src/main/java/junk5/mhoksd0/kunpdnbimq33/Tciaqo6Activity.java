/*
 * Activity that calls makeToken before setting its layout and discards the string; dispatch has an
 * empty body.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tciaqo6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		makeToken(true, 1278232588400940139L, "yrcsxwfc");	
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_tciaqo6);		
	}
	
	/**
	 * The returned string is fixed and does not depend on enabled, time or text.
	 */
	public static String makeToken(boolean enabled, long time, String text) {
	
		return "uiijxrh";
	}
	
	public static void dispatch(boolean enabled, String text, float fraction, String otherText) {	
	}
										
}
