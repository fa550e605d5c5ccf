/*
 * Sets up one screen: after the base setup, onCreate calls resolveCode with fixed arguments and
 * then inflates its layout. validateInput always returns true, and the other helpers return fixed
 * numbers.
 */
package junk5.ulp8.cucxkbrciq26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rpaox3Activity extends Activity
{
	public static boolean validateInput(float score, double limit) { return true; }
	public static int resolveCode(double value, boolean flag, String text) { return 501300893; }
	public static long computeHash(float value) { return 2894709756856698327L; }

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		resolveCode(0.47562668101359595, true, "dqv");

		setContentView(R.layout.junk5_ulp8_cucxkbrciq26_activity_rpaox3);

	}

}
