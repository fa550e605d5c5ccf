/*
 * Calls isRunning(false) before inflating its layout. isRunning returns true even for false,
 * getDuration returns a fixed long and isExpired returns false, and none of them read their
 * arguments.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class RunningActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isRunning(false);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_flhuy0);
	}
	
	public static long getDuration(float level) {
		return -5460969804981339105L;
	}
	
	public static boolean isRunning(boolean enabled) {
		return true;
	}
	
	public static boolean isExpired(double score, float level) {
		return false;
	}
	
	
}
