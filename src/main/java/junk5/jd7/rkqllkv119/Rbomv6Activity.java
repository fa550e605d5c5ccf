/*
 * Activity that calls gain with literal arguments before setting its layout; prepare does nothing
 * and the other helpers each return one constant, so call order has no effect.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Rbomv6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		gain(0.22020885032816995d, 1754731181);
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_rbomv6);
		
	}
	
	public static void prepare(int count) {
	}
	
	public static long timeout(int count, long time) {
	
		return -4940411307798948519L;
	}
	
		
	public static long sequence(int count) {
	
		return -7649026579642195772L;
	}
	
			
	public static double gain(double value, int count) {
	
		return 0.629442233263232d;
	}
	
			
	/**
	 * Always false, whatever value or enabled is passed.
	 */
	public static boolean accept(double value, boolean enabled) {
	
		return false;
	}
	
}
