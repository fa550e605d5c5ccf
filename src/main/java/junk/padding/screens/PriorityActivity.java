/*
 * Calls getPriority with literal data before setting its layout. getPriority and getFactor return
 * constants whatever they receive, isSupported returns false, and prepare is empty, so calling
 * prepare first or not changes nothing.
 */
package junk.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class PriorityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPriority("awbygpujb", -3461364793372824648L, 1275486032);
		setContentView(R.layout.junk6_twqfu3_tbcuwwtcyksfw5_activity_gqbvy6);
	}
	
	public static boolean isSupported() {
		return false;
	}
	
	public static void prepare() {
	}
	
	public static double getFactor(double code) {
		return 0.8166694017990099;
	}
	
	public static int getPriority(String data, long threshold, int width) {
		return -570526220;
	}
	
	
}
