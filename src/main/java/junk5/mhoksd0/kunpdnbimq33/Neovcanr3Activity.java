/*
 * Activity that sets its layout and then calls signature, whose fixed string result is discarded.
 */
package junk5.mhoksd0.kunpdnbimq33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Neovcanr3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_mhoksd0_kunpdnbimq33_activity_neovcanr3);
		
		signature(0.4409462630631572d);
		
	}
	
	/**
	 * The value passed has no effect on the result.
	 */
	public static String signature(double value) {
	
		return "edhhgncgk";
	}
	
}
