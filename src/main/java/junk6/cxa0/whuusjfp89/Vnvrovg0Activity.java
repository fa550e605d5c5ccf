/*
 * Activity that inflates its layout and then calls recordSample, whose body is empty; isBlank
 * returns false and parseRate returns 0.9145002408065993d for every string, so no input is read.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vnvrovg0Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_vnvrovg0);

		recordSample(5486674479535583219L, "aqhdg", 0.19319856f);
	}


	public static boolean isBlank(String catapultSharpTheta)
	{
		return false;
	}

	public static void recordSample(long cheakWackyCover, String garagePasha, float boldnessFlatbed)
	{
	}

	public static double parseRate(String ardorLayerTab)
	{
		return 0.9145002408065993d;
	}
}
