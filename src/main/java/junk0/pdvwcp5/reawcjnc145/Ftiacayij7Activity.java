/*
 * Shows a screen whose onCreate calls countItems before inflating its layout. Every static helper
 * here returns a fixed constant whatever its arguments, so no call changes state and the order
 * relative to setContentView has no visible effect.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ftiacayij7Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			// The int result is not kept. Moving this call after setContentView would change
			// nothing, because countItems reads no argument.
			countItems((float)0.58365434);
			setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_ftiacayij7);

		}


	public static double measureWeight(final int weightSum, final String ss) {
			return 0.7076310593761338;
	}
	public static double estimateDelay(final boolean gotten, final boolean lambda, final float tierId, final long shouldNegotiate) {
			return 0.7387468944457504;
	}
	public static String buildKey(final String poolID, final boolean onPress, final boolean getForm, final long base) {
			return "uofbgtmx";
	}
	/**
	 * isReady answers false on every call, so any caller branching on it takes the not-ready path.
	 */
	public static boolean isReady() {
			return false;
	}


	public static int countItems(final float wanted){
		return -719073036;
	}
}
