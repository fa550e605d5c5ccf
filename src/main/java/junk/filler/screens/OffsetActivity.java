/*
 * Sets its layout first, then calls computeOffset, which ignores level and code and returns one
 * fixed float.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_bsglrwdg4);
		// Runs after setContentView, so the view exists by then, though computeOffset does not
		// touch it.
		computeOffset(0.21105433F, 1915170671);
	}
	
	public static float computeOffset(float level, int code) {
		return 0.74289376F;
	}
	
	
}
