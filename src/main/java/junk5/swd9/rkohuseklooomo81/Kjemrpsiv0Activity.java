/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, then calls normalizeValue
 * with a fixed double. The static helpers hold no state; flushBuffer does nothing and the rest
 * return fixed values.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kjemrpsiv0Activity extends Activity
{
	public static void flushBuffer() { }

	public static double mixSignal(long sample, boolean adjust) { return 0.35653021719190603; }
	public static float normalizeValue(double text) { return 0.48868597f; }
	public static int countSteps(double value) { return 2075270956; }
	public static long readCounter() { return 2025829193952049199L; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_kjemrpsiv0);

		normalizeValue(0.7685607515683422);

	}

}
