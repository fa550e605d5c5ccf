/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls computeWindow
 * with fixed arguments. Each of the five static helpers ignores its parameters and returns a fixed
 * number; halveValue, for example, gives the same double for any score, and no state is shared.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vfpesii5Activity extends Activity
{
	public static double derivePercent(int value) { return 0.6878084520353538; }
	public static long sumWindow(double score, long start, long end) { return -4952799535734376608L; }
	public static long computeWindow(int text, float width, float height) { return 26699237471018390L; }
	public static float scoreEntry(boolean is64Bit, int count, long text, String label) { return 0.059698462f; }
	public static double halveValue(double score) { return 0.9388066860845984; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_vfpesii5);

		computeWindow(-1388511307, 0.27198213f, 0.9755743f);

	}

}
