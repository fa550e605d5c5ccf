/*
 * Shows a screen that inflates its layout and then calls getThreshold, which returns the same
 * small float whether isCurrentlyUp is true or false.
 */
package junk0.pewf0.gflvagultda71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Cxqlejgru7Activity extends Activity {



    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pewf0_gflvagultda71_activity_cxqlejgru7);
			getThreshold(false);
	}

    
   
 	public static float getThreshold(final boolean isCurrentlyUp) {
		return 0.033650815f;
	}


  
}
