/*
 * A screen that only inflates its layout. getIndex takes no input and returns a fixed negative
 * int.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tre8_qwwalrxsl8_activity_lvgqaqofd6);
	}
	
	public static int getIndex() {
		return -1887179260;
	}
	
	
}
