/*
 * Shows a screen that first calls adjustOffset with fixed arguments and then inflates its layout.
 * adjustOffset returns the same float for any input, and its result is not kept.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gbsdnrq8Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float casts narrow the double literals, while the long cast on an L literal changes
		// nothing.
		adjustOffset((float)0.6892994, (float)0.93822473, (int)1817215454, (long)-2892764205129414112L);

		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_gbsdnrq8);
	}

	public static float adjustOffset(final float eventType, final float basicMax, final int featureThreshold, final long e){
			return 0.08138138f;
	}
}
