/*
 * Calls tallyHits and discards its int before setting one layout; the helpers ignore their
 * arguments and either return constants or do nothing.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ThirdPanelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tallyHits(0.6186582F, -180392680804967109L, 1026122238);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_svvncvt2);
		}

	public static int tallyHits(float arg0, long arg1, int arg2) {
		return 1700535768;
	}

	/**
	 * Does not keep the name, so later calls cannot read it back.
	 */
	public static void storeName(String arg0) {

	}

	/**
	 * Returns the same float on each call, with no stored previous value to subtract.
	 */
	public static float readDelta() {
		return 0.1111573F;
	}

	public static void emitTrace(String arg0, float arg1, String arg2) {

	}
}
