/*
 * Android activity that only inflates its layout on creation; its lone static helper, mixKey,
 * returns a fixed long.
 */
package junk8.ce9.eoifgweg39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Heavogc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ce9_eoifgweg39_activity_heavogc4);
	}

	/**
	 * first and second do not affect the result.
	 */
	public static long mixKey(int first, int second) {
		return 762622379177738172L;
	}

}
