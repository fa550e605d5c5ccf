/*
 * Activity that calls readLimit before inflating its layout; readLimit, hasPrefix, computeShare
 * and checkBounds each return one literal without reading their arguments, so they share no state
 * and may run in any order.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xvmms7Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readLimit();
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_xvmms7);
	}


	/**
	 * Returns false for any string and long.
	 */
	public static boolean hasPrefix(String testosteroneNetlist, long gasTeaching)
	{
		return false;
	}

	public static double computeShare(int abbreviateFluxSea, long spanksKenmei, int blunderFoamyCorrelative, long economistBloomyMacaca)
	{
		return 0.8678692101495573d;
	}

	public static boolean checkBounds(int deadmanZoomBesetting, double cornmealAxis, double casernePredicableFries, boolean loxParaamberPauper)
	{
		return false;
	}

	public static float readLimit()
	{
		return 0.22404248f;
	}
}
