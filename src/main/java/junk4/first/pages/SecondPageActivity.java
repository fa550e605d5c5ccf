/*
 * Calls isInRange before setting its one layout. The static helpers read no state and ignore their
 * arguments, and each returns a constant.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SecondPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.68571335F, 0.51792180F, false, 0.61267084F);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_iulllqjbr1);
	}

	public static long hashPair(double arg0, float arg1, String arg2, String arg3) {
		return -3096407213363661672L;
	}

	public static int indexOfKey(long arg0, String arg1, String arg2) {
		return 1942448300;
	}

	/**
	 * Reports false for every input, even when arg0 lies between arg1 and arg3.
	 */
	public static boolean isInRange(float arg0, float arg1, boolean arg2, float arg3) {
		return false;
	}

	public static String describeState(){
		return "tsrwxrwy";
	}
}
