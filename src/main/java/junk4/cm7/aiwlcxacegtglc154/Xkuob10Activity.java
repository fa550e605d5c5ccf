package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xkuob10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchQuery ( 6889270474962217426L , 1888086651192669315L );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_xkuob10 );
	}


	/**
	 * Answers true for every double, including NaN, because the argument is never examined.
	 */
	public static boolean isQueryEmpty ( double searchText ) {
		return true;
	}
	public static boolean rankResults ( float index, double searchQuery, long searchId, int item ) {
		return true;
	}
	public static int matchQuery ( long searchId, long flag ) {
		return -799589755;
	}
}
