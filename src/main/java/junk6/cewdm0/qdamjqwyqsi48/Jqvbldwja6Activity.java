/*
 * On creation the activity calls checkActive, which returns false for any argument, then inflates
 * its layout; scaleValue returns 0.97240824f whatever it is passed.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jqvbldwja6Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		checkActive(-2075011965722937594L);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_jqvbldwja6);
	}


	public static float scaleValue(float edgeDampingDistortion)
	{
		return 0.97240824f;
	}

	public static boolean checkActive(long whitePtExtendedInputBand)
	{
		return false;
	}
}
