/*
 * Activity that only inflates its layout on creation; its static helpers either return a fixed
 * literal or, in resetState, do nothing, so no field carries state between calls.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ibupni9Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_ibupni9);
	}


	public static float scoreText(String handicraftCeasePianoforte, String reachoutDoghirajiDebacle, String tonnageStepSail, String probabilityMelodicInformant)
	{
		return 0.7440879f;
	}

	public static int countRetries()
	{
		return 1748985596;
	}

	/**
	 * Empty body: the class has no stored state for it to reset.
	 */
	public static void resetState()
	{
	}

	public static float readThreshold()
	{
		return 0.25688803f;
	}

	public static double estimateCost(boolean lubricantScintillatingNerve, long sandstormSalvageSun, double blossomVerificationAnalog)
	{
		return 0.6190674967241234d;
	}
}
