/*
 * Activity that calls readFactor before inflating its layout; readFactor returns
 * 0.48537395260522787d and noteStep has an empty body, so neither changes anything the layout
 * depends on.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oattyg13Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readFactor();
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_oattyg13);
	}


	public static void noteStep(String blemishPowerhouseShizaru, double ditheringTransportAlake, float higherHarrumphEarth, double simpleSituationFourmarkedSlide)
	{
	}

	public static double readFactor()
	{
		return 0.48537395260522787d;
	}
}
