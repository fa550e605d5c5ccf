package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pnftsxqfc8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_pnftsxqfc8 );
	}


	static public long calcDuration ( boolean bool, boolean title, float id ) {
		return 5256415759559982220L;
	}
	/**
	 * Fixed revision number; no state is read, so repeated calls agree.
	 */
	public static int fetchRevision(){
		return 435808513;
	}
}
