/*
 * Shows a screen that inflates its layout and then calls nextSequence. The helpers return
 * constants whatever they receive, and logEvent has an empty body, so nothing is logged, counted
 * or sequenced across calls.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vrlxjpivj5Activity extends Activity {
	
	
	
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_vrlxjpivj5);
        // nextSequence keeps no counter, so reset and increment change nothing and each call
        // yields the same long.
        nextSequence(false, (double)0.8487838119324534, (double)0.03285321471617608);

	}


    
    public static String buildHeader(final String s, final double r, final float c) {
		return "fqbiyjkog";
	}
	public static String buildFooter(final int numLast, final boolean bShowPartials, final String sLast, final String sAll) {
		return "ifdoosh";
	}
	public static long nextSequence(final boolean reset, final double maxValue, final double increment){
		return 8975370267737218000L;
	}
	/**
	 * Nothing is written anywhere, and key, msg and time are ignored.
	 */
	public static void logEvent(final String key, final float success, final String msg, final long time) {
		
	}
	/**
	 * The retry count is a fixed negative int that does not derive from the inputs.
	 */
	public static int countRetries(final float failValue, final double slotTime, final String logTag, final double maxCollisions) {
		return -1221542811;
	}
}
