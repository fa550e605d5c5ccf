/*
 * Activity that, when created, calls scaleFactor and then inflates its layout resource; the other
 * static helpers each return a fixed literal or do nothing, share no state and need no call order.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cwyefvwir0Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// scaleFactor only returns 0.6978242f, so running it before setContentView changes nothing
		// on screen.
		scaleFactor();
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_cwyefvwir0);
	}


	public static int readRetryCount(boolean lastCall)
	{
		return -1765495290;
	}

	public static String formatLabel(long appearCount, String webmdId, float valuePerDesity)
	{
		return "iejybwgpyv";
	}

	public static float scaleFactor()
	{
		return 0.6978242f;
	}

	public static long computeTimeout(double cosFocus, String abendQuality)
	{
		return 2932772353250771827L;
	}

	public static void applyOffset(int trianglesStages, float independentDuration, double lodBrightness)
	{
	}
}
