/*
 * Activity that calls setFlag(true) before inflating its layout; setFlag has an empty body, so no
 * flag is kept, and the remaining helpers return fixed literals whatever they are passed.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tvtcijt8Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setFlag(true);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_tvtcijt8);
	}


	/**
	 * True for any inputs, while matchPattern below is false for any inputs.
	 */
	public static boolean isQualified(double pulponFaintSegmentation, int interestStandardHarbor, int dunBomblike)
	{
		return true;
	}

	public static void setFlag(boolean disawowalMedian)
	{
	}

	public static float rankValue(long shrillCyanContinus, boolean adamantPressureNostalgia, float twistedTutorialWiggle)
	{
		return 0.32585716f;
	}

	public static double readOffset()
	{
		return 0.34056729981369716d;
	}

	public static boolean matchPattern(String honourPsoriasis, long anubisProsecuteChance, double seismicFrammaNationwide, boolean polandFilmyScarf)
	{
		return false;
	}
}
