/*
 * Sets up one screen: after the base setup, onCreate calls readAverage and then inflates its
 * layout. setMuted does nothing, and the other helpers return fixed values whatever they are
 * passed.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yjvoyjb2Activity extends Activity
{
	public static long hashLabel(int seed, String label) { return -7284387996224292611L; }
	public static double readAverage() { return 0.7571850643304964; }
	public static void setMuted(boolean is64Bit) { }
	public static float weighScore(int base, String label, int min, int max) { return 0.8871551f; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		readAverage();

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_yjvoyjb2);

	}

}
