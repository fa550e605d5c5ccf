/*
 * Shows a screen that calls hashLabel on a fixed string before inflating its layout. hashLabel
 * returns one long for any label, null included, and the result is not kept.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Lqxst5Activity extends Activity {


	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("fhde");
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_lqxst5);
	}

    
    public static long hashLabel(final String unitClass) {
		return -410379463429429270L;
	}
	

	
}
