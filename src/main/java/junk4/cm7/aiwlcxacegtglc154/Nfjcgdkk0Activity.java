package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nfjcgdkk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems ( 0.33727308469933637 , 0.4019182597334291 , 0.38531065F , "wjl" );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_nfjcgdkk0 );
	}


	public static float measureHeight ( double x, boolean bool, double width ) {
		return 0.08170563F;
	}
	/**
	 * No parameter is read, so the same int comes back for any widths, float or card number, null
	 * included.
	 */
	public static int countItems ( double width, double card, float m, String cardNumber ) {
		return 1099117191;
	}
}
