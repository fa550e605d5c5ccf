/*
 * Shows a screen that calls accumulateTotal with fixed arguments and then inflates its layout.
 * Each helper returns a constant: accumulateTotal keeps no running sum, and the three predicates
 * answer the same way for any input.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xgufr1Activity extends Activity {


	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(-1829648649, true, (long)-6717271453885369511L, (float)0.5076967);
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_xgufr1);
	}


    
    
    public static double projectValue(final float khz, final double lambda, final boolean dripping, final String unit) {
		return 0.17944941906690004;
	}
	/**
	 * Nothing accumulates between calls, and neither baseAcc nor hasAddition affects the result.
	 */
	public static long accumulateTotal(final int baseAcc, final boolean hasAddition, final long hasMeasures, final float hasMeasurements){
		return -4745495945135873179L;
	}

    /**
     * True for every token, i and j.
     */
    public static boolean isBounded(final float token, final int i, final long j) {
        return true;
    }
    
    public static boolean isStale(final String in, final long floatValue, final boolean moved) {
        return false;
    }
    
    /**
     * False for any lastBreakTime, so nothing is ever reported as expired.
     */
    public static boolean isExpired(final long lastBreakTime, final String l, final float flickFactor) {
        return false;
    }
}
