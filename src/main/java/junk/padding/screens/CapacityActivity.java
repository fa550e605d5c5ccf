/*
 * Calls getCapacity, then sets its layout. The three static helpers are constants: getCapacity and
 * getDeadline return fixed numbers, and isLocked returns false whatever flags or level are passed.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CapacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCapacity();
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_tgqiok7);
	}
	
	public static int getCapacity() {
		return 1529754211;
	}
	
	public static long getDeadline(boolean active, long startTime, float limit) {
		return -4370216436823622552L;
	}
	
	public static boolean isLocked(boolean active, float level, boolean enabled) {
		return false;
	}
	
	
}
