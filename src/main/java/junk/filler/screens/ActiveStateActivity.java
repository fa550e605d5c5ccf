/*
 * An Android screen that calls a static check on creation and then shows its own layout. Each
 * static method here ignores its inputs and returns a fixed literal.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ActiveStateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isActive runs before the layout is set and its result is not stored, so screen setup
		// does not depend on it.
		isActive();
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_wjopsxvkl3);
	}
	
	public static float getWidth() {
		return 0.8763588F;
	}
	
	public static boolean isActive() {
		return false;
	}
	
	public static boolean isMatch(double timestamp, String threshold, String message) {
		return false;
	}
	
	
}
