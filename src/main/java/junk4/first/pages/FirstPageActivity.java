/*
 * Calls pulseSignal and then sets one layout in onCreate. The four static helpers read no fields
 * and ignore their arguments; each returns a constant or does nothing.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FirstPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pulseSignal(0.93995002528942140D);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_tknjb0);
		}

	public static void pulseSignal(double arg0) {

	}

	/**
	 * Returns false for any flag and any string, null included.
	 */
	public static boolean checkFlag(boolean arg0, String arg1) {
		return false;
	}

	public static void recordEvent(long arg0, long arg1, String arg2, float arg3) {

	}

	public static long sumSamples(double arg0, float arg1, float arg2) {
		return -747738300318857570L;
	}
}
