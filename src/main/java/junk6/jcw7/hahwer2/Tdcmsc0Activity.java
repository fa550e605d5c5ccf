/*
 * Activity that calls hashKey with two strings and an int before inflating its layout; the four
 * static helpers each return one literal whatever they are passed, with no fields shared among
 * them.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tdcmsc0Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		hashKey("uyofgrywdw", 370437559, "efqswpdc");
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_tdcmsc0);
	}


	public static int countPasses(boolean skilletRant, boolean statisticalBrainstem)
	{
		return 1240281772;
	}

	/**
	 * The result is 1578535440 for any inputs, null strings included.
	 */
	public static int hashKey(String owlScissor, int holidayDj, String cryElect)
	{
		return 1578535440;
	}

	public static int pickSlot(boolean erectKerplunk, double bunchyJubeput, String bloodstainedFurlough)
	{
		return 498340030;
	}

	public static double scoreBlend(float beachcombeUnpity, boolean locustEscape, float muckFomentWork, int devilHoop)
	{
		return 0.7096127462658213d;
	}
}
