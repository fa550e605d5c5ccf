/*
 * Inflates its layout and then calls setBounds. setBounds and notifyChange have empty bodies and
 * getMargin returns one fixed float, so none of them hold state or react to their inputs.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BoundsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_aiunbk8);
		// This call comes after setContentView. Because setBounds does nothing, moving it would
		// not change what the screen shows.
		setBounds(0.046767175F, 0.8904109F, 7247588284957368828L, false);
	}
	
	public static void setBounds(float level, float ratio, long score, boolean enabled) {
	}
	
	public static float getMargin(double value, float width) {
		return 0.11612612F;
	}
	
	public static void notifyChange(boolean visible, String message, boolean active, long index) {
	}
	
	
}
