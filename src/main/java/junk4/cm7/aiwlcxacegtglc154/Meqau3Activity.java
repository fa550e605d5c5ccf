package junk4.cm7.aiwlcxacegtglc154;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Meqau3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_cm7_aiwlcxacegtglc154_activity_meqau3 );
		validateToken ( "jjaacs" , -4870256669753820972L , -1873854971 , 0.5963378F );
	}


	public static boolean checkCredentials ( String username, String password ) {
		return  false;
	}
	/**
	 * Returns true for every combination of arguments, including a null string, because none of
	 * them is read.
	 */
	public static boolean validateToken ( String credentialsFromContract, long userCredentials, int credentialsIdentificator, float gameDataIdentificator ) {
		return true;
	}
	public static String formatLabel ( double data, int key, double deviceId ) {
		return "bmwsu";
	}
	public static double calculateRating ( int value, double m, boolean bool, int dataId ) {
		return 0.32415258688586557;
	}
}
