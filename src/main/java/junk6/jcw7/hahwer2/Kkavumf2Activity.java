/*
 * Activity that inflates its layout and then calls readCheckpoint; all five static helpers return
 * literals without reading arguments or fields, so results do not depend on call order or input.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kkavumf2Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_kkavumf2);

		readCheckpoint();
	}


	public static double calcRatio(long fulcrumPro, String creditcardInfluenzaUnemployment, long briefcaseChutzpah)
	{
		return 0.49957792512036225d;
	}

	public static long readCheckpoint()
	{
		return -7158391853891440811L;
	}

	public static int countMatches(long cytosolVolume, double eveningOctober, boolean distfollowSyndrome, int roseDunkPerforate)
	{
		return 1460782443;
	}

	public static String makeSlug(String patternNickelDesk, long bandLength)
	{
		return "pdqbaqbn";
	}

	/**
	 * Always false, as the class keeps no lock state.
	 */
	public static boolean isLocked()
	{
		return false;
	}
}
