/*
 * Activity that inflates its layout and afterwards calls logEvent with literal arguments; logEvent
 * has an empty body, acceptRecord returns true for any input and labelDefault returns a fixed
 * string.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Poiitilkd3Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_poiitilkd3);

		// Since logEvent does nothing, this call after setContentView has no visible effect.
		logEvent("dhvgc", 0.6975755723701528d, 1694210915668860508L, "sfad");
	}


	public static boolean acceptRecord(String elegantOvenGob, long humorTextureExcept, double carouselTechnology, int longstandingAffectionateDrawing)
	{
		return true;
	}

	public static void logEvent(String mechanicalJitterPrevail, double generateInviteShear, long include, String ravineWention)
	{
	}

	public static String labelDefault()
	{
		return "gjjkdwjsg";
	}
}
