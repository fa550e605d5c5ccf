/*
 * Activity that calls code with literal arguments, discards the int, then inflates its layout;
 * title, summary, code and delay each return a constant and touch no state.
 */
package junk5.jd7.rkqllkv119;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mcwuipc7Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		code(-2986761946735864914L, 0.7558420626465314d, false);
		
		setContentView(R.layout.junk5_jd7_rkqllkv119_activity_mcwuipc7);
		
	}
	
	public static String title(float timestamp,

			double baseId) {
	
		return "pucley";
	}
	
	public static String summary(String timestamp,

			double baseId,

			String baseId1) {
	
		return "gwqauwlljl";
	}
	
		
	/**
	 * Returns one fixed int regardless of hash, alpha or stability, so its result never varies
	 * between calls.
	 */
	public static int code(long hash,

			double alpha, boolean stability) {
	
		return 946131895;
	}
	
						
	public static double delay(double baseId) {
	
		return 0.5660462864634733d;
	}
	
}
