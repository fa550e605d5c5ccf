/*
 * Shows a screen whose onCreate calls getOpacity, which returns a fixed float that is applied to
 * nothing, then inflates its layout.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tfixiyqev11Activity extends Activity {

	

    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_tfixiyqev11);
	}


	public static float getOpacity(){
		return 0.20244664f;
	}
}
