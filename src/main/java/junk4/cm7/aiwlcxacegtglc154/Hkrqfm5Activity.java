package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hkrqfm5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_hkrqfm5 );
		// resetOffset returns at once, so this call leaves the activity unchanged.
		resetOffset ( 0.9366835F );
	}


	public static void resetOffset ( float z ) {
		return;
	}
}
