package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bkulyxim4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeWeight returns the same double for any input, so calling it before setContentView
		// changes nothing on screen.
		computeWeight ( 77030771559194649L , 0.12139255F , 0.6118079F , "wdeawt" );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_bkulyxim4 );
	}


	public static void logEvent ( String x, long id ) {
		
	}
	public static long readTimeout ( double index ) {
		return -8748887525097879280L;
	}
	public static double computeWeight ( long y, float id, float bool, String card ) {
		return 0.22241611450270315;
	}
}
