/*
 * Activity that calls weighFlags before inflating its layout; readBias, weighFlags, renderMode and
 * readRate return fixed literals, queueJob does nothing, and no job or value is stored between
 * calls.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pgpwlq4Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		weighFlags(false, true, false);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_pgpwlq4);
	}


	public static double readBias()
	{
		return 0.47138300621897256d;
	}

	/**
	 * Gives 0.07032478f for all eight combinations of the three flags.
	 */
	public static float weighFlags(boolean quibblingLeadHaunted, boolean conditioningSleepyCapitalist, boolean imageryIsotonicJive)
	{
		return 0.07032478f;
	}

	public static String renderMode(boolean chattishAtesting)
	{
		return "ptlmfnafop";
	}

	public static void queueJob(int gegeAttributeDakusa, long buddhistNoumenalAntivirus)
	{
	}

	public static float readRate()
	{
		return 0.06713611f;
	}
}
