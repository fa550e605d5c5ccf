package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qrggq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wrapText ( "ulcgkafmfd" , -533547489 , 0.16388965F );
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_qrggq3 );
	}


	/**
	 * None of the arguments is read, so a null xms or any width value gives the same string.
	 */
	public static String wrapText ( String xms, int cmx, float x ) {
		return "mjpj";
	}
	public static double tooltipDelay ( ) {
		return 0.6735919361420796;
	}
}
