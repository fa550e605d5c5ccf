/*
 * Calls getScale with a literal string before setting the layout. getScale returns a constant
 * float and does not read message, so null or empty input gives the same result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale("kjsjwbnr");
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_yvnfdp0);
	}
	
	public static float getScale(String message) {
		return 0.56761235F;
	}
	
	
}
