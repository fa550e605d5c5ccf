package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Aacclvlcd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumTotal ( true , false , 0.23249148675527098 );
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_aacclvlcd1 );
	}


	public static float taxRate ( ) {
		return 0.19993085F;
	}
	public static int sumTotal ( boolean small, boolean large, double deliveries ) {
		return -268100716;
	}
	/**
	 * The input string is never read, so a null or empty totals gives the same result.
	 */
	public static String applyCoupon ( String totals ) {
	  	  return "pswpqnndtq";
	}
}
