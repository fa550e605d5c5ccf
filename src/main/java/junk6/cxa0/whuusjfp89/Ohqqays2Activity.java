/*
 * Activity that calls scoreChoice before inflating its layout; scoreChoice and describeState
 * return fixed literals and flushBuffer has an empty body, so none of them keeps state.
 */
package junk6.cxa0.whuusjfp89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ohqqays2Activity extends Activity
{
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The float 0.9434608f that scoreChoice returns is not stored.
		scoreChoice(true, -879656792);
		setContentView(R.layout.junk6_cxa0_whuusjfp89_activity_ohqqays2);
	}


	public static float scoreChoice(boolean emoticonOpaque, int flameSectionSickness)
	{
		return 0.9434608f;
	}

	public static void flushBuffer(int transmittanceGorgeousObjectspace)
	{
	}

	public static String describeState(boolean camouflageShusChameleon, float flamesScurrilousHead, int fabricateGasPbskin, long sagaIdempotency)
	{
		return "dbhumyks";
	}
}
