/*
 * Calls deriveSeed before setting one layout. The static helpers read no fields and ignore every
 * argument, so each returns the same value on every call.
 */
package junk4.second.panels;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EleventhPanelActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveSeed(0.6073268F);
		setContentView(R.layout.junk4_kanajq7_pfteciybpbiyew135_activity_xkcxnjsj4);
	}

	public static double blendRatio(long arg0, double arg1, boolean arg2, double arg3) {
		return 0.8098450586396916D;
	}

	public static int selectSlot(float arg0, long arg1, boolean arg2) {
		return -1243340845;
	}

	/**
	 * Returns one fixed long, so repeated calls give the same number rather than a rising
	 * sequence.
	 */
	public static long nextSequence() {
		return 8190117828232373529L;
	}

	/**
	 * The float argument has no effect: the 0.6073268F passed from onCreate yields the same long
	 * as any other input.
	 */
	public static long deriveSeed(float arg0) {
		return 8918185991246498025L;
	}

	public static float sampleWeight(int arg0, int arg1, String arg2, float arg3) {
		return 0.43197197F;
	}
}
