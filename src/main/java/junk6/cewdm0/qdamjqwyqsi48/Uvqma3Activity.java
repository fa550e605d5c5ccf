/*
 * Activity that calls mixSeed before inflating its layout; the three static helpers ignore their
 * arguments and return fixed literals, so they hold no state and can be called in any order.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvqma3Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// mixSeed returns 440479786 for these or any other arguments, and the result is not kept.
		mixSeed(true, 7761693585310927334L, 0.9446462083358677d, -5239023283146722452L);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_uvqma3);
	}


	public static int pickIndex(double nullanginStuntEncoding)
	{
		return -1541866994;
	}

	public static float weighValue(int normativeHighestFidGlass)
	{
		return 0.8958163f;
	}

	public static int mixSeed(boolean viewComplementaryNoise, long lambdaDirectFile, double bumpLightnessSphereEntropy, long relationshipTagCardinality)
	{
		return 440479786;
	}
}
