/*
 * Calls getSteps before inflating its layout. getSteps returns one fixed negative int for any
 * value, flag and height, so the result does not scale with its inputs.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class StepsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSteps(0.05333094328951071, true, 0.8819721568356845);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_jxuxiibvh10);
	}
	
	public static int getSteps(double value, boolean active, double height) {
		return -953907849;
	}
	
	
}
