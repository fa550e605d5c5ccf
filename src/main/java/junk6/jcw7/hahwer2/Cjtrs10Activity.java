/*
 * Activity that calls scaleRange before inflating its layout; scaleRange and fetchNonce return
 * fixed literals, emitPulse has an empty body, and no state passes between them.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cjtrs10Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scaleRange(0.81374496f, false, 0.13107875927993273d, false);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_cjtrs10);
	}


	public static void emitPulse(long shunNise)
	{
	}

	/**
	 * Returns 0.116651714f for any inputs.
	 */
	public static float scaleRange(float dabShineTurner, boolean aceitaCavalry, double plantGhostnessOnomatopoeia, boolean saturdayAngelPorch)
	{
		return 0.116651714f;
	}

	public static long fetchNonce()
	{
		return -8381343673847357165L;
	}
}
