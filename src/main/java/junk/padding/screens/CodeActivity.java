/*
 * Calls getCode with a literal string and size, then inflates its layout. getCode returns one
 * fixed int regardless of data or size, including null data.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode("vahqvusnpi", 1141351297);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_wtrhm12);
	}
	
	public static int getCode(String data, int size) {
		return 538981956;
	}
	
	
}
