/*
 * Activity that calls readGain, which returns 0.14238131f, before inflating its layout; isActive
 * returns true whatever flag it receives.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qxyayl3Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readGain();
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_qxyayl3);
	}


	public static boolean isActive(boolean isotropicBisectorWaddle)
	{
		return true;
	}

	public static float readGain()
	{
		return 0.14238131f;
	}
}
