/*
 * Activity that calls lookupCode before inflating its layout; lookupCode returns 981976821 for any
 * long, and storeLevel and pushSample have empty bodies, so nothing is stored.
 */
package junk6.jcw7.hahwer2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Slaleg12Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		lookupCode(1461942377190508993L);
		setContentView(R.layout.junk6_jcw7_hahwer2_activity_slaleg12);
	}


	public static void storeLevel(double crushNeoteny)
	{
	}

	public static int lookupCode(long naradaJammy)
	{
		return 981976821;
	}

	public static void pushSample(double saffronPopulation, long pithSalt)
	{
	}
}
