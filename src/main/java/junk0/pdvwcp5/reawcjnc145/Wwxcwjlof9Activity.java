/*
 * Shows a screen whose onCreate calls getScale, then inflates its layout, and the scale is applied
 * to no view. Every helper returns a constant, so joinParts ignores both prefixes.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wwxcwjlof9Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_wwxcwjlof9);
	}


	public static String joinParts(final String prefix, final String prefixForCreate){
		return "fuv";
	}
	/**
	 * Returns false on every call.
	 */
	public static boolean isEnabled(){
		return false;
	}
	public static String formatRegion(final double e, final boolean hasCheckedSongs, final float distanceName) {
		return "ajicaes";
	}


	public static float getScale(){
		return 0.7104892f;
	}


}
