/*
 * Shows a screen that calls getWindowSize, whose fixed long is not kept, then inflates its layout.
 * trimBuffer has an empty body.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ysvnlm8Activity extends Activity {


	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindowSize();
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_ysvnlm8);
	}


    
    
   
	/**
	 * Nothing is trimmed, whatever the arguments.
	 */
	public static void trimBuffer(final float diagonalFt, final long parteo){
	}
	public static long getWindowSize(){
		return 1549838681248393852L;
	}
}
