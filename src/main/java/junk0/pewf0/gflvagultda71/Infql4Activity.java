/*
 * Shows a screen whose onCreate calls scaleFactor with fixed arguments before inflating its
 * layout. scaleFactor returns a constant, and its result is not kept.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Infql4Activity extends Activity {

    
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A negative scientificMode is accepted, since the argument is never read.
		scaleFactor(-321344346, (float)0.79595745);
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_infql4);
	}


	public static double scaleFactor(final int scientificMode, final float i){
		return 0.7345064759031078;
	}
}
