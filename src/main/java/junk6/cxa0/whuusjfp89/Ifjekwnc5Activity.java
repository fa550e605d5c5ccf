/*
 * Activity that calls buildTag(false, false) and then inflates its layout; the static helpers
 * return fixed values or do nothing, so they read no arguments and keep no state between calls.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ifjekwnc5Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildTag(false, false);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_ifjekwnc5);
	}


	public static long deriveKey(boolean groundTerrain, boolean openSkinAmbientFormat, String exposureInterlockPal)
	{
		return -2240063879191363079L;
	}

	public static int rateQuality(float normalizationDilatedIdempotency)
	{
		return -434499096;
	}

	/**
	 * Returns "rmpofmp" for all four combinations of the two flags.
	 */
	public static String buildTag(boolean frameBoundingCdl, boolean youngsWarpedMorph)
	{
		return "rmpofmp";
	}

	public static void notifyChange(long hittingCrtClip, String irisSpokeCue, long tspanMedian)
	{
	}
}
