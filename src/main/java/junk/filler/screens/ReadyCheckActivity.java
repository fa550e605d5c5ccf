/*
 * Calls checkReady during creation and then shows its layout. Each static method ignores its
 * arguments: checkReady returns true, getScore and computeLevel return fixed numbers, and
 * clearState and applyLabel do nothing, so call order does not matter.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ReadyCheckActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady(-6853782564829174743L, 0.49017382F, -2150805458863896091L, 0.2183841725754213);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_bhtelvkr5);
	}
	
	public static boolean checkReady(long rawSec, float bucketSize, long x, double offset) {
		return true;
	}

	/**
	 * Returns the same value for any string, null included, since val is not read.
	 */
	public static double getScore(String val) {
		return 0.36098297126252255;
	}

	public static void clearState() {
	}

	public static void applyLabel(float level, String data) {
	}

	public static float computeLevel(boolean flag, String header, String data) {
		return 0.17657757F;
	}
	
	
}
