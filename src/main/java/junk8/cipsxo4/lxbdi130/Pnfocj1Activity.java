/*
 * Android activity that calls measureSpan with fixed arguments during creation and then inflates
 * its layout. Each of its five static helpers returns a single constant and reads none of its
 * parameters.
 */
package junk8.cipsxo4.lxbdi130;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pnfocj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pnfocj1Activity.measureSpan(0.28224539683251515, false, 8491129452426662014L, "nbehjmul");
		setContentView(R.layout.junk8_cipsxo4_lxbdi130_activity_pnfocj1);
	}

	public static float baseScale() {
		return 0.93859535F;
	}

	public static String formatRatio(double value) {
		return "msxmduouf";
	}

	/**
	 * Returns the same negative int for any index and flag.
	 */
	public static int indexFor(int index, boolean flag) {
		return -160134073;
	}

	public static float gainFor(int index, String label, long base) {
		return 0.3754505F;
	}

	/**
	 * The span is not measured: scale, flag, base and label have no effect on the result.
	 */
	public static double measureSpan(double scale, boolean flag, long base, String label) {
		return 0.861523757310406;
	}

}
