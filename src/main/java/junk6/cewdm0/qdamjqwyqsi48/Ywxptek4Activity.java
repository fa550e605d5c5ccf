/*
 * Activity that calls encodeLength with a fixed long before inflating its layout; encodeLength,
 * hashPair and tallyScore each return a single literal whatever they are given, and share no
 * fields.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ywxptek4Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		encodeLength(5086690078918633330L);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_ywxptek4);
	}


	/**
	 * Returns the same value for any two strings, null ones included, since neither is read.
	 */
	public static long hashPair(String warmMeterFac, String textFestival)
	{
		return 7973702976897417850L;
	}

	public static int tallyScore(int meterEigenvalueDecoder, float halftonePortOuterCatalytic, boolean circuitRegionEllipticDirectivity, double phasePredicatesKinematics)
	{
		return 508673501;
	}

	public static int encodeLength(long gloomFacetAttribute)
	{
		return 1652595543;
	}
}
