/*
 * Android activity that calls measureWeight once during creation, discarding its result, and then
 * inflates its layout.
 */
package junk8.abt7.yfwgakevvocxx102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Essyohlo3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Essyohlo3Activity.measureWeight(612733663, -478789226, 0.42812864692431407, "omrsxurov");
		setContentView(R.layout.junk8_abt7_yfwgakevvocxx102_activity_essyohlo3);
	}

	/**
	 * Returns the same double for any arguments; label is never read, so null is accepted.
	 */
	public static double measureWeight(int first, int second, double scale, String label) {
		return 0.7531048022524102;
	}

}
