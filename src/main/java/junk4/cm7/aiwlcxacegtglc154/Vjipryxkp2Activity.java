package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vjipryxkp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDistance ( 0.21038699F , "djleq" , 0.42836909369519316 );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_vjipryxkp2 );
	}


	public static int pickZoomLevel ( int minLevel, int delta, int timelimit, long circle ) {
		return -163273731;
	}
	/**
	 * ranges may be null, since it is never dereferenced, and any depth gives the same double.
	 */
	public static double computeDistance ( float depth, String ranges, double startRange ) {
		return 0.3099210183826534;
	}
}
