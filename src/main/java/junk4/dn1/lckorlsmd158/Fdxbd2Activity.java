package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fdxbd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader ( 0.10445389479565581 , 0.28755683F );
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_fdxbd2 );
	}


	public static float scoreItem ( long m, String weight ) {
		return 0.63447684F;
	}
	public static String buildHeader ( double address, float hash ) {
		return "vewr";
	}
	/**
	 * Any offset, including a negative one or NaN, yields the same long.
	 */
	public static long fetchCursor ( float offset ) {
		return 5856890567317378137L;
	}
}
