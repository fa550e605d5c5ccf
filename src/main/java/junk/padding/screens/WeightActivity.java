/*
 * Calls getWeight before inflating its layout. getWeight and getSpeed return fixed floats for any
 * arguments, while release and adjustPosition have empty bodies, so there is no position or
 * resource state for them to change.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(0.5606709852334116, "jvtaolkdfm");
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_ohxwln4);
	}
	
	public static float getWeight(double threshold, String packageName) {
		return 0.17611206F;
	}
	
	public static void release() {
	}
	
	public static float getSpeed(float factor, boolean active) {
		return 0.16821587F;
	}
	
	public static void adjustPosition(float y, double height) {
	}
	
	
}
