/*
 * onCreate only inflates the layout and calls none of the static helpers. getName, getOffset and
 * getRetryCount return literals, shouldRender returns false for every input, and toggleDebug has
 * an empty body, so debugMode keeps no state.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_gckxrnrq2);
	}
	
	public static String getName() {
		return "mxpfiggxiw";
	}
	
	public static void toggleDebug(boolean debugMode) {
	}
	
	public static long getOffset(float level, boolean visible, long threshold) {
		return -6203189496075491763L;
	}
	
	public static int getRetryCount() {
		return -369734701;
	}
	
	public static boolean shouldRender(boolean enabled, float factor, boolean visible, float level) {
		return false;
	}
	
	
}
