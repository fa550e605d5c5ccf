/*
 * Activity that calls sumBytes with a string and two longs before inflating its layout; sumBytes
 * and canMerge return fixed values, trackUsage does nothing, and the class holds no fields.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ytenqwdby1Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// sumBytes returns -936542052 for these arguments as for any others.
		sumBytes("iptcfjupc", 7320278000341801730L, 4076620990622831027L);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_ytenqwdby1);
	}


	public static void trackUsage(long silhouetteHaltere, boolean multimediaEmulsionWhisky, boolean predatorGrimace, long obstinateAlbums)
	{
	}

	public static boolean canMerge(int concaveAntiphaseBolt, int ecologyBaboonRate)
	{
		return false;
	}

	public static int sumBytes(String equalsCast, long thundeous, long buoyDamaskWater)
	{
		return -936542052;
	}
}
