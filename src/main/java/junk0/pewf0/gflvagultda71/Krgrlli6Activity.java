/*
 * Shows a screen that calls computeWeight with fixed arguments and then inflates its layout.
 * computeWeight returns one float for any q, count or s, and the result is not kept.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Krgrlli6Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.29276453348183895, (float)0.1613487, "mgvshrtc");
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_krgrlli6);
	}

    
    public static float computeWeight(final double q, final float count, final String s) {
		return 0.8006071f;
	}


   
}
