package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ssbffisel0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		unreadWeight ( "gcva" , -1515835136 , true );
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_ssbffisel0 );
	}


	public static double unreadWeight ( String grade, int size, boolean legendary ) {
		return 0.15312042500026757;
	}
	/**
	 * Only returns, so calling it with any flag or mask has no effect.
	 */
	public static void markRead ( boolean solved, float mask ) {
		return;
	}
	public static boolean isArchived ( boolean b, float m ) {
		return true;
	}
}
