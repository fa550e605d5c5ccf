/*
 * Shows a screen whose onCreate calls shouldRetry before inflating its layout. Each helper returns
 * a fixed value without reading its arguments, so no retry, cost estimate or key derivation
 * actually takes place.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cmfjw3Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// shouldRetry returns false and the result is not kept, so no retry follows.
		shouldRetry(0.4555379553282233, -1245515258);
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_cmfjw3);
	}


	public static int countSteps(final float utilPer, final long transID){
		return -382976105;
	}
	public static double estimateCost(final double money, final boolean hasPoError, final boolean deletedPo){
		return 0.6817931982628906;
	}
	public static long pickOffset(final double count, final boolean hasBeenExecuted, final int BUTTON){
		return -3672551260810852690L;
	}
	/**
	 * Yields one long for any inputs.
	 */
	public static long deriveKey(final long freq, final float drawnSize, final float newOpacity){
		return 4439971499322911966L;
	}


	public static boolean shouldRetry(final double d, final int min){
		return false;
	}
}
