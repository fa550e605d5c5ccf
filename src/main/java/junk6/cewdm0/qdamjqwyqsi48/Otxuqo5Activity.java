/*
 * Activity whose onCreate calls super.onCreate, which Android requires before other setup, and
 * then inflates its layout; setThreshold does nothing, while measureDelay and fetchOffset return
 * fixed numbers.
 */
package junk6.cewdm0.qdamjqwyqsi48;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Otxuqo5Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cewdm0_qdamjqwyqsi48_activity_otxuqo5);
	}


	public static void setThreshold(float suffuseReformGate)
	{
	}

	public static int measureDelay(double drawsJuliaClearcoat, boolean flawTransform)
	{
		return 1137357020;
	}

	public static long fetchOffset()
	{
		return -8063648114694314413L;
	}
}
