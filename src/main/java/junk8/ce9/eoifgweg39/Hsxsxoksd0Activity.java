/*
 * Android activity that calls toggleSeed with false during creation, then inflates its layout.
 */
package junk8.ce9.eoifgweg39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Hsxsxoksd0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hsxsxoksd0Activity.toggleSeed(false);
		setContentView(R.layout.junk8_ce9_eoifgweg39_activity_hsxsxoksd0);
	}

	/**
	 * The same long is returned for either value of enabled; nothing is toggled or stored.
	 */
	public static long toggleSeed(boolean enabled) {
		return -7872253463882242339L;
	}

	/**
	 * Returns a constant; index, base and flag are not read.
	 */
	public static long deriveKey(int index, long base, boolean flag) {
		return -518093556668490201L;
	}

}
