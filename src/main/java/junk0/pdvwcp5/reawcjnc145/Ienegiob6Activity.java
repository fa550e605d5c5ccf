/*
 * Shows a screen that inflates its layout and then calls computeToken. Each helper returns a
 * constant, except applyVisibility, which does nothing, so the token, priority and limit never
 * vary.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ienegiob6Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_ienegiob6);
		// computeToken only returns a constant, so its place after setContentView does not matter.
		computeToken(true, (float)0.69500047, (float)0.7431821, 0.19034024144232298);
		
	}

	
	
	public static int getPriority(){
		return -933955158;
	}

	public static void applyVisibility(final boolean hasData){
		
	}

	/**
	 * Reports true for any textLength, including negative or NaN values.
	 */
	public static boolean isValid(final float textLength){
		return true;
	}

	public static long computeToken(final boolean preRegister, final float likenessPer, final float buyMode, final double cashInterval){
		return -2031704672821767754L;
	}
	public static int getLimit(){
		return -1025225366;
	}
}
