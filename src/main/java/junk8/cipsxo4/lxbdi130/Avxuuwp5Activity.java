/*
 * Android activity that inflates its layout and afterwards calls mapRange with a wide long range;
 * the three static helpers each return a fixed value.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Avxuuwp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_avxuuwp5);
		Avxuuwp5Activity.mapRange(-5845853504339361718L, 8186548572639602409L, 0.9429590272468725, 0.13465059F);
	}

	/**
	 * No mapping is computed: low, high, scale and offset are ignored, so the result stays the
	 * same even when low exceeds high.
	 */
	public static double mapRange(long low, long high, double scale, float offset) {
		return 0.5026738862417394;
	}

	/**
	 * text is not parsed; any string, empty or null, yields the same weight.
	 */
	public static double parseWeight(String text) {
		return 0.20226013505262608;
	}

	public static float adjustGain(String label, boolean flag, float scale, boolean strict) {
		return 0.7809418F;
	}

}
