/*
 * Activity that sets its layout first and then calls adjustIndex, whose return value is dropped.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mixptd1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_mixptd1);		
		
		adjustIndex(-500329116);
	}
	
	/**
	 * maxSize is not read; the result is always the same int.
	 */
	public static int adjustIndex(int maxSize) {
	
		return -372426400;
	}
    			
}
