package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wpqvjtw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordScore ( 0.3422615F , -6340747567341377409L );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_wpqvjtw7 );
	}


	public static boolean hasReviews ( ) {
		return false;
	}
	public static long sumRatings ( int a, long min, int r, int last ) {
		return 806416607316495558L;
	}
	/**
	 * The body is empty, so the end value is not stored anywhere.
	 */
	public static void saveDraft ( long end ) {
	}
	public static void recordScore ( float x, long m ) {
		return;
	}
}
