package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Unvhdxc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderLabel ( 0.9513714F , false , false , 0.9454598F );
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_unvhdxc5 );
	}


	public static double totalPrice ( ) {
		return 0.4866540175572641;
	}
	public static long orderNumber(){
		return -8409870119344549656L;
	}
	public static long trackingId ( boolean bool ) {
		return -3746956159198973854L;
	}
	/**
	 * The same string comes back for any floats and flags.
	 */
	public static String orderLabel ( float bool, boolean goU, boolean p, float n ) {
		return "gnjbevymen";
	}
}
