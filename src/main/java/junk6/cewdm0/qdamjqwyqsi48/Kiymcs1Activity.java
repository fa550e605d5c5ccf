/*
 * Activity that inflates its layout and afterwards calls resolveCode; every static helper returns
 * a literal or has an empty body, so no state links them and any order of calls gives the same
 * results.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kiymcs1Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_kiymcs1);

		// Runs after setContentView, but since resolveCode just returns -506402579 the order does
		// not matter.
		resolveCode(0.6557499f, 0.12311520891312289d);
	}


	public static void adjustLayout(float rayReflectanceDampingAnalysis, float tonableOpacity, double escapesObserverChitin, int absorptionText)
	{
	}

	public static long readStamp()
	{
		return -6686861956574122708L;
	}

	public static boolean validateInput(long alluvialManyTopology, double exposeRayIntegralAdvection, float causalityClayDecay)
	{
		return false;
	}

	public static void updateCounter(long specularNearCurvature, double tiledLightnessTransmittance, int bandingLightcurveMesh)
	{
	}

	public static int resolveCode(float blittingSubtractiveRenderer, double timeHeaderCollimatedPlacemark)
	{
		return -506402579;
	}
}
