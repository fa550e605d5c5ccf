/*
 * Activity that calls showMessage, whose body is empty, before inflating its layout; pickRank
 * returns -1822645864 for any arguments.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jkjfxr11Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The string passed here is not read by showMessage.
		showMessage("uwuwcry");
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_jkjfxr11);
	}


	public static void showMessage(String thrilleuxCatLacquer)
	{
	}

	public static int pickRank(double actuallyRailBoatcall, String chialTransducibilityFightback)
	{
		return -1822645864;
	}
}
