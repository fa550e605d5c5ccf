/*
 * Runs isValid on a literal before inflating its layout. isValid returns true for every double,
 * including NaN and infinities, because value is not examined.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ValidationActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid(0.383213034635993);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_wnkph2);
	}
	
	public static boolean isValid(double value) {
		return true;
	}
	
	
}
