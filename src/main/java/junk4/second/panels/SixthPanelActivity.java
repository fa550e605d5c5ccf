/*
 * Calls normalizeValue before setting one layout and discards the double it returns.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SixthPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeValue(0.48839858698401140D);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_mweqpmgl5);
		}

	/**
	 * Returns one fixed double for any input, so the 0.4883985869840114 passed from onCreate is
	 * neither scaled nor clamped.
	 */
	public static double normalizeValue(double arg0) {
		return 0.4328780454808038D;
	}

	public static long buildSeries(int arg0, long arg1, String arg2) {
		return -2486845653340473511L;
	}
}
