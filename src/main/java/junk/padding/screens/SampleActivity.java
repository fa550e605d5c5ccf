/*
 * Passes a literal to recordSample before setting the layout. recordSample has an empty body, so
 * no sample is stored and repeated calls have no effect.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SampleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.8286873831357269);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_pbylxtmln3);
	}
	
	public static void recordSample(double sample) {
	}
	
	
}
