/*
 * Calls countBuckets before setting one layout. The helpers ignore every argument: two have empty
 * bodies and two return constants.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TenthPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countBuckets(7296363271416379013L, 0.61744169647610700D, 0.26081246F, 1866046013);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_rcwsyk9);
		
	}

	public static void logSnapshot(long arg0, String arg1, double arg2, String arg3) {

	}

	/**
	 * Reports ready for any input, null arg2 included.
	 */
	public static boolean isReady(float arg0, long arg1, String arg2) {
		return true;
	}

	public static int countBuckets(long arg0, double arg1, float arg2, int arg3) {
		return -1393759698;
	}

	/**
	 * Empty body, so no buffer is cleared whatever the arguments.
	 */
	public static void resetBuffers(boolean arg0, float arg1, int arg2) {

	}
}
