/*
 * Android activity that calls selectIndex during creation, dropping its result, then inflates its
 * layout.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Fgcbcxyuq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fgcbcxyuq4Activity.selectIndex(-6052377422541796464L, -1256406806);
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_fgcbcxyuq4);
	}

	public static long pickSeed(boolean flag) {
		return 5244499439215314371L;
	}

	/**
	 * The returned index is fixed and negative whatever base and index are, so it is not a valid
	 * position in any array or list.
	 */
	public static int selectIndex(long base, int index) {
		return -1228862330;
	}

}
