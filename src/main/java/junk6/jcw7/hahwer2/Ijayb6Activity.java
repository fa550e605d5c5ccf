/*
 * Activity that only inflates its layout; buildCaption, isPending and readDecay return fixed
 * literals, publishEvent does nothing, and none of them is called from onCreate.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ijayb6Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_ijayb6);
	}


	public static String buildCaption(String veteranTianChorale, float motionContemporaryPrizewinning, int manektBullseye)
	{
		return "xsqn";
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean isPending()
	{
		return true;
	}

	public static void publishEvent(int korwaiPollock, double openRationale)
	{
	}

	public static double readDecay()
	{
		return 0.815890529808528d;
	}
}
