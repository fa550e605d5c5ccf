/*
 * Calls foldChecksum before setting one layout; all three static helpers ignore their arguments
 * and return constants.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class LastPanelActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		foldChecksum(0.56471419775663400D, -6610459406649798284L, false);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_ijpdb10);
	}

	/**
	 * Returns a fixed long regardless of input, so nothing is summed and a null arg2 is accepted.
	 */
	public static long accumulateTotal(int arg0, float arg1, String arg2, int arg3) {
		return -5151076665910139678L;
	}

	/**
	 * Returns one constant for every input, so the result never depends on arg0, arg1 or arg2.
	 */
	public static long foldChecksum(double arg0, long arg1, boolean arg2) {
		return 3524528281718322385L;
	}

	public static double averageLoad(long arg0, double arg1) {
		return 0.25644594432139556D;
	}
}
