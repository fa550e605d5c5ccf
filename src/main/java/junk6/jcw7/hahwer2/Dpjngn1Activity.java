/*
 * Activity whose onCreate calls super.onCreate first and then inflates its layout, calling none of
 * its helpers; each helper returns a constant float, string or boolean whatever its arguments.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dpjngn1Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_dpjngn1);
	}


	public static float normalizeRatio(float swapSignificance)
	{
		return 0.2263692f;
	}

	public static String formatStamp(long retrofitOrderLuminance, long culturePhysique, boolean orangeProtrude)
	{
		return "eyipssgdf";
	}

	public static boolean isAvailable(boolean coraBee, float lateralPlopPistol, long bakeolympicCandle)
	{
		return false;
	}

	/**
	 * Neither name is read, so the result is "sgsngfppp" even when both are null.
	 */
	public static String joinNames(String reelMerryHabit, String parodyRecordPremonition)
	{
		return "sgsngfppp";
	}
}
