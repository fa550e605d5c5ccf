/*
 * Shows a screen that calls checkThreshold before inflating its layout. Every helper returns a
 * fixed value without reading its arguments, so results match on every call and no state is
 * shared.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ngacpl10Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold((float)0.02631849, (float)0.26622778, (long)-8570455899364980321L);

		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_ngacpl10);
	}

    
    
	/**
	 * Returns false for any pair of positions and any x, so callers always see the threshold as
	 * not crossed.
	 */
	public static boolean checkThreshold(final float oldPos, final float newPos, final long x){
		return false;
	}
    
	public static double evaluateRate(final int bufferSize, final String moduleName, final long quality){
		return 0.4653652828923661;
	}
    
	/**
	 * A null s is accepted, since s is never read.
	 */
	public static double sampleWeight(final boolean fromBeginning, final String s) {
			return 0.12266963263424491;
}
}
