/*
 * Sets up one screen: after the base setup, onCreate calls hashValue with fixed arguments and then
 * inflates its layout. Each static helper ignores its parameters: toggleMode does nothing and the
 * others return fixed values, so no call depends on another.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eprgw2Activity extends Activity
{
	public static void toggleMode(boolean adjust, boolean active) { }

	public static double estimateRatio(int count, int text, boolean adjust, String label) { return 0.14119677459507796; }
	public static int countMatches(String pattern, float text, String source, float weight) { return -1442574758; }
	public static int hashValue(String key, long seed, float text, int length) { return 1389497656; }
	public static float weighValue(boolean adjust, float score, boolean active)
	{
		return 0.021421194f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		hashValue("sdkrd", 5737546419924694420L, 0.61345965f, 68289685);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_eprgw2);

	}

}
