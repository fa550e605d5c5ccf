/*
 * Activity that calls countItems before inflating its layout; each static helper returns one
 * literal regardless of input, so there is no shared state and no call order to keep.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Knlsxq6Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_knlsxq6);
	}


	public static String makeHeading(String moldLimitFailure, boolean metalSystemBlend, long progressivePhotometricPlanetarium, int antiShusButton)
	{
		return "bihikluuo";
	}

	/**
	 * Always false, whatever the four arguments are, so callers that branch on it take the false
	 * path.
	 */
	public static boolean shouldRetry(boolean vmfPlasmaStyle, long omnidirectionalMinnaertProlateCoordinates, boolean thinFisheyeMortar, boolean multiodalLagrangianTrash)
	{
		return false;
	}

	public static long sumWeights(float depictEmissivePart, double criticizeLightSlash, double weightGrainExposure)
	{
		return 8693073840428018987L;
	}

	public static long readBaseline()
	{
		return -8771538823586047273L;
	}

	public static int countItems()
	{
		return 854138441;
	}
}
