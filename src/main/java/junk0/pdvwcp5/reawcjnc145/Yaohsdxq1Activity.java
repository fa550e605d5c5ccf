/*
 * Shows a screen that inflates its layout and then calls getDeadline, whose fixed negative long is
 * not kept or compared with any time.
 */
package junk0.pdvwcp5.reawcjnc145;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yaohsdxq1Activity extends Activity {

	
	
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_pdvwcp5_reawcjnc145_activity_yaohsdxq1);
		getDeadline();
	}


	public static long getDeadline(){
		return -6151628586484567897L;
	}
}
