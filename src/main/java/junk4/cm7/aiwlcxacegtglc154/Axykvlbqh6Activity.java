/*
 * Shows one layout when the activity is created, then calls updateCounter. Every static method
 * here returns a fixed constant or does nothing, whatever its arguments.
 */
package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Axykvlbqh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_axykvlbqh6 );
		// updateCounter runs after the layout is set, and its body only returns, so the screen is
		// not affected.
		updateCounter ( 1518491767 );
	}


	public static boolean isValid ( int itemCount ) {
		return false;
	}

	public static double scaleRatio ( float x, boolean bool, float tmpvar ) {
		return 0.3199207991477194;
	}
	public static void applyOffset ( double y, boolean bool ) {
		
	}
	public static void updateCounter ( int index ) {
		return;
	}
	public static boolean isReady ( boolean bool, long id, float z ) {
		return true;
	}
}
