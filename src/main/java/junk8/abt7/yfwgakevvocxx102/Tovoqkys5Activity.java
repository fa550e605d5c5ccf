/*
 * Android activity that calls isReady during creation before inflating its layout. isReady always
 * answers false and checkLimit always answers true, whatever is passed; the other helpers return
 * constants or, for logMessage, do nothing.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tovoqkys5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tovoqkys5Activity.isReady(666396368, -1730267959204841498L);
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_tovoqkys5);
	}

	/**
	 * Empty body: the message is neither printed nor stored.
	 */
	public static void logMessage(String message) {
	}

	public static boolean isReady(int code, long stamp) {
		return false;
	}

	public static long pickOffset(boolean first, boolean second, float scale, long base) {
		return -5956584422879903240L;
	}

	public static double sampleLevel(int index, float scale, long base) {
		return 0.7565187207154097;
	}

	public static boolean checkLimit(long limit, float scale, boolean strict) {
		return true;
	}

}
