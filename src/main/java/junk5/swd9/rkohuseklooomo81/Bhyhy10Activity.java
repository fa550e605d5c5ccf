/*
 * Sets up one screen: onCreate calls the base setup, then measureDuration with a fixed float, then
 * inflates this screen's layout. Every static helper here ignores its arguments and either returns
 * a fixed value or does nothing, and no state is shared.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bhyhy10Activity extends Activity
{
	public static void resetState() { }

	public static long measureDuration(float duration) { return 6032321179543812271L; }
	public static long computeTimestamp(double value, boolean flag) { return -6360242142157267312L; }
	public static String buildLabel(int index, String text) { return "pqnwliyg"; }

	public static void applyOptions(boolean adjust, boolean isHard, double amount, boolean flag)
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		measureDuration(0.8089725f);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_bhyhy10);

	}

}
