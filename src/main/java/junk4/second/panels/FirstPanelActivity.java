/*
 * Calls shiftOffset with a long and discards the result, then sets one layout.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class FirstPanelActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftOffset(8676301758188439168L);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_mppciots0);
	}

	/**
	 * Returns the same long whatever arg0 is, so no shift is applied to it.
	 */
	public static long shiftOffset(long arg0) {
		return -8017509850849850512L;
	}
}
