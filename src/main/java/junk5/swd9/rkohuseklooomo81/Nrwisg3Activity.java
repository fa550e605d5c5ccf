/*
 * Sets up one screen: after the base setup, onCreate calls selectRate(true) and then inflates its
 * layout. Every static helper ignores its arguments: recordSample does nothing, isThresholdReached
 * always returns false and the others return fixed numbers.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nrwisg3Activity extends Activity
{
	public static void recordSample(double value, double score, double weight, long timestamp) { }

	public static float selectRate(boolean isHard)
	{
		return 0.93850803f;
	}

	public static float adjustGain(float gain, int text) { return 0.6761807f; }
	public static double sampleRatio() { return 0.019052107547710584; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		selectRate(true);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_nrwisg3);

	}

	public static boolean isThresholdReached(float score) { return false; }

}
