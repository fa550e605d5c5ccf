/*
 * Activity that calls applyLabel with literal arguments and then inflates its layout; applyLabel
 * and recordMetric have empty bodies, while sampleWeight, checkGate and defaultTitle each return
 * one literal, so the helpers share no state.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ethiab5Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyLabel(0.07715187335451279d, "ytbvk", false, "vqd");
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_ethiab5);
	}


	public static double sampleWeight(boolean subArboretumNoise, long cavityWallCoal, int cazyNudge)
	{
		return 0.020657060944524908d;
	}

	public static void applyLabel(double dimanceHornyFilmstrip, String knitMemorySoma, boolean floorBeige, String nakedFestivalFascination)
	{
	}

	/**
	 * Returns true for every combination of its four arguments, so any check built on it passes.
	 */
	public static boolean checkGate(int sectorSamsaraHebdomadal, boolean ghostflyRangeSalesman, long timelegGlide, boolean preserveForthDiscourse)
	{
		return true;
	}

	public static String defaultTitle()
	{
		return "mvvafnew";
	}

	public static void recordMetric(double radioGanLigature, int sarcasticSpectralNines, double pillowDinnerRanch, String tejasAftertreatSegment)
	{
	}
}
