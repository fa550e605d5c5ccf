/*
 * Sets one layout and then calls computeDigest, discarding the long it returns.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FourthPanelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_wgrqce3);
		computeDigest("ailnnodx", 1298832391, 0.008876175353131344D);
		}

	/**
	 * Ignores the string, int and double and returns one fixed long, so equal and different inputs
	 * give the same value.
	 */
	public static long computeDigest(String arg0, int arg1, double arg2) {
		return 4372882681127981207L;
	}

	/**
	 * Empty body with nothing to prepare.
	 */
	public static void warmUp(){

	}
}
