/*
 * Activity that calls ratio before setting its layout and keeps nothing from it; scale, count,
 * banner and limit are static helpers that each return one fixed value.
 */
package junk5.lvf3.fttodycfllx63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nfrblpati3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		ratio(0.70049787f);		
		
		setContentView(R.layout.junk5_lvf3_fttodycfllx63_activity_nfrblpati3);		
	}
	
	public static double scale(boolean enabled, long time, float fraction, int count) {
	
		return 0.46803542240606455d;
	}
	
		
	public static int count(float fraction, boolean enabled, boolean otherEnabled) {
	
		return 757376358;
	}
	
			
	/**
	 * The fraction argument is not read, so 0.70049787f from onCreate and any other value give the
	 * same double.
	 */
	public static double ratio(float fraction) {

		return 0.39583847423495777d;
	}
	
				
	public static String banner(boolean enabled, String text, String otherText, String thirdText) {
	
		return "yicxa";
	}
	
	public static int limit(long time, long otherTime, float fraction) {
	
		return -1992199047;
	}
	
}
