/*
 * Android activity that calls isActive during creation before inflating its layout. isActive
 * always returns false, and resetTimer, applyShift and updateFlag have empty bodies, so they keep
 * no state between calls.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Eyhuoyd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eyhuoyd3Activity.isActive(true, 1143967441);
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_eyhuoyd3);
	}

	public static String describeSlot(int index) {
		return "cvgccvqhyd";
	}

	/**
	 * Nothing is reset; index and base are ignored.
	 */
	public static void resetTimer(int index, long base) {
	}

	public static boolean isActive(boolean flag, int index) {
		return false;
	}

	public static void applyShift(double value, float scale) {
	}

	public static void updateFlag(int index, boolean flag) {
	}

}
