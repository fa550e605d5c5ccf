/*
 * Activity that inflates its layout and then calls readWeight, which returns 0.74330306f;
 * isSuppressed and mapRange likewise return fixed values whatever their arguments are, and no
 * field is shared.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rxqupnknw4Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_rxqupnknw4);

		readWeight();
	}


	public static float readWeight()
	{
		return 0.74330306f;
	}

	public static boolean isSuppressed(boolean mantleMarl)
	{
		return false;
	}

	public static long mapRange(int jumbleGayRim, float badgeCoalescentFelt, long circReflexIrrigation)
	{
		return -3408471101707283231L;
	}
}
