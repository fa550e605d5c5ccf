/*
 * Activity that sets its layout and then calls hint, ignoring the string it returns.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xhggc3Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_xhggc3);		
		
		hint(0.2424447f);
	}
	
	/**
	 * Has an empty body, so no argument is checked or used.
	 */
	public static void apply(String text, float first, float second, int count) {
	}
	
	public static String hint(float fraction) {
	
		return "uihahjdhu";
	}
	
}
