/*
 * Sets up one screen: after the base setup, onCreate calls storeSnapshot with fixed arguments and
 * then inflates its layout. storeSnapshot has an empty body, matchesKey always returns false and
 * computeSeed returns a fixed long, so no state is kept.
 */
package junk5.swd9.rkohuseklooomo81;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xkkknbvrl7Activity extends Activity
{
	public static void storeSnapshot(int id, double score, float text, int version) { }

	public static boolean matchesKey(int start, int end, String text, boolean adjust)
	{
		return false;
	}

	public static long computeSeed(boolean flag, long base, float text) { return -6299502011935194261L; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		storeSnapshot(-35169407, 0.7387612652441574, 0.37984586f, -1700094602);

		setContentView(R.layout.junk5_swd9_rkohuseklooomo81_activity_xkkknbvrl7);

	}

}
