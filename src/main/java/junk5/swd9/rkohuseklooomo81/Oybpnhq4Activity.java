/*
 * Sets up one screen: after the base setup, onCreate calls shiftValue with a fixed double and then
 * inflates its layout. The helpers return fixed values regardless of input, and checkRange always
 * returns true.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oybpnhq4Activity extends Activity
{
	public static int fetchIndex() { return -1759462971; }
	public static double shiftValue(double score) { return 0.19002722511557946; }
	public static float gaugeLevel(boolean flag) { return 0.10784054f; }
	public static boolean checkRange(int low, int text, long value) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		shiftValue(0.31726836293354066);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_oybpnhq4);

	}

}
