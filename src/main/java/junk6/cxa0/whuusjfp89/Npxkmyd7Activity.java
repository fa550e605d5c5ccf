/*
 * Activity that inflates its layout and then calls readRatio; the five static helpers each return
 * a constant and read no arguments or fields, so they can be called in any order with the same
 * outcome.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Npxkmyd7Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_npxkmyd7);

		readRatio();
	}


	public static float readRatio()
	{
		return 0.44547933f;
	}

	public static float blendLevel(float propertyOverTrimLantern, double zooKnurl, String purityBille)
	{
		return 0.4704892f;
	}

	public static boolean isReady(int megakanostereopsis, boolean dotBoneBrake, int unlightMemoryGesso)
	{
		return false;
	}

	public static float estimateGain(long militaristicLockstep, int coldblackMovingRhythm, float shallowContrastOrthonormal, float maneuverMealSpur)
	{
		return 0.6410124f;
	}

	/**
	 * Returns true for any string, null included, and any long.
	 */
	public static boolean matchToken(String tlRhoFloating, long scarSquelchWen)
	{
		return true;
	}
}
