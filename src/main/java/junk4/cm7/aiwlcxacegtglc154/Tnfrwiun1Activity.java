package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tnfrwiun1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed ( 522217736 , true , "tpyvley" , -2109493065672478728L );
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_tnfrwiun1 );
	}


	public static boolean hasPermission ( String tag, boolean b, long userName ){
		return false;
	}
	/**
	 * The result does not depend on the password value, and a null user is accepted.
	 */
	public static boolean isAllowed ( int what, boolean b, String user, long password ) {
		return true;
	}
	
}
