/*
 * Shows a screen that inflates its layout, then calls averageLoad with two fixed longs. The
 * helpers return constants regardless of input, and resetCounters does nothing, so no counter or
 * load value is tracked between calls.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sllkdg2Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_sllkdg2);
		// The result is not kept, and averageLoad reads neither argument.
		averageLoad((long)-1500529411682278209L, (long)6148405641095212150L);
	}

    
	public static float selectRatio(final boolean compare, final String baz, final int initIndex, final float param_exponent){
		return 0.061169684f;
	}
    
	public static String defaultName(){
		return "ncthjaa";
	}
    
    /**
     * Maps every input to one value, so it does not separate keys.
     */
    public static long mixHash(final long e){
		return -3154959578893693679L;
	}
	public static double averageLoad(final long avg5min, final long timeOn){
		return 0.40836764217759713;
	}
	public static void resetCounters(final int numNewPriorities, final int numNewRows){
		
	}
}
