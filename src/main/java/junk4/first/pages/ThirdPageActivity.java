/*
 * Sets one layout and then calls sampleRate, dropping the float it returns; every helper here
 * ignores its parameters and returns a fixed value.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ThirdPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_wymfampn2);
		sampleRate("jxekve");
		}

	public static float sampleRate(String arg0) {
		return 0.8924707F;
	}

	public static String labelFor(boolean arg0) {
		return "racawy";
	}

	public static double ratioFor(int arg0) {
		return 0.011610058795699207D;
	}

	/**
	 * Returns the same short string whatever the three parts or arg3 are, so nothing is joined.
	 */
	public static String joinParts(String arg0, String arg1, String arg2, double arg3) {
		return "rlda";
	}
}
