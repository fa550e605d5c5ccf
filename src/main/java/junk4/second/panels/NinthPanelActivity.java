/*
 * onCreate only sets one layout; the two static helpers here each return a constant and ignore any
 * argument.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NinthPanelActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_falcm8);
	}

	public static String describeTime(long arg0) {
		return "xkfeswc";
	}

	/**
	 * Returns a fixed long rather than reading any clock, so two calls always give the same value.
	 */
	public static long currentTimestamp() {
		return 982294248587871604L;
	}
}
