/*
 * Android activity that calls tagFor with three coordinates during creation, then inflates its
 * layout; both helpers return constants.
 */
package junk8.ce9.eoifgweg39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Gpftyeg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gpftyeg3Activity.tagFor(0.11849164060042461, 0.09562916799781507, 0.3836225025343003);
		setContentView(R.layout.junk8_ce9_eoifgweg39_activity_gpftyeg3);
	}

	public static long nextSeed() {
		return -5178870437881813724L;
	}

	/**
	 * x, y and z are never read, so the same tag comes back for any point.
	 */
	public static String tagFor(double x, double y, double z) {
		return "cwawk";
	}

}
