/*
 * Android activity that asks shouldApply during creation, ignores the answer and then inflates its
 * layout.
 */
package junk8.ce9.eoifgweg39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ogdswdiv2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ogdswdiv2Activity.shouldApply(0.1261915F, false, false, 1302991781);
		setContentView(R.layout.junk8_ce9_eoifgweg39_activity_ogdswdiv2);
	}

	public static String describeCode(long code, boolean flag, int index) {
		return "ijhqea";
	}

	/**
	 * Always false for any scale, flags or index, so a caller branching on it would never take the
	 * apply path.
	 */
	public static boolean shouldApply(float scale, boolean first, boolean second, int index) {
		return false;
	}

}
