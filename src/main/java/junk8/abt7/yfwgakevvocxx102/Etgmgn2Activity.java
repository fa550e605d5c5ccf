/*
 * Android activity that calls labelText during creation and then inflates its layout; its three
 * static helpers return fixed values.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Etgmgn2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Etgmgn2Activity.labelText();
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_etgmgn2);
	}

	public static String labelText() {
		return "umu";
	}

	/**
	 * value is never formatted; every float, NaN included, gives the same string.
	 */
	public static String formatFloat(float value) {
		return "thh";
	}

	/**
	 * The result does not depend on duration or factor, so no scaling or overflow takes place.
	 */
	public static long scaleDuration(long duration, float factor) {
		return 4241899274736710432L;
	}

}
