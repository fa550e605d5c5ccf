/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls applyLimit
 * with fixed arguments. applyLimit has an empty body, isActive and checkMatch always return false,
 * and the remaining helper returns a fixed number, so nothing here keeps state.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kycpqf10Activity extends Activity
{
	public static float scalePressure(float score, int steps) { return 0.80008084f; }
	public static void applyLimit(boolean is64Bit, long limit, double factor) { }
	public static boolean isActive(boolean is64Bit) { return false; }
	public static boolean checkMatch(int index, String value) { return false; }
	public static int clampIndex(String key, double value, int text, boolean is64Bit) { return -247703615; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_kycpqf10);

		applyLimit(true, 7789541452427860794L, 0.9119875493429984);

	}

}
