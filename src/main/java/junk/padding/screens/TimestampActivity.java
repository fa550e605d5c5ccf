/*
 * Calls getTimestamp with a literal before setting its layout. getTimestamp returns a fixed long
 * that depends neither on code nor on the current clock.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp(0.3415732815588999);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_dwxhowlok9);
	}
	
	public static long getTimestamp(double code) {
		return 4923273723804644219L;
	}
	
	
}
