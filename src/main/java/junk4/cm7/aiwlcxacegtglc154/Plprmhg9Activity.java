package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Plprmhg9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_plprmhg9 );
		loadTitle();
	}


	public static boolean isExpired ( float c, float easing, long m ) {
		return true;
	}
	public static long nextRetryDelay ( float x, int upperBound, String tag ) {
		return 1606308338927039332L;
	}
	public static int lookupDelay ( boolean barcode, String tag ) {
		return -1742168961;
	}
	/**
	 * Takes no input and builds nothing, so it returns the same literal on each call.
	 */
	public static String loadTitle(){
		return "wlgip";
	}
}
