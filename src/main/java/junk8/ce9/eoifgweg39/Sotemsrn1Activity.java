/*
 * Android activity that passes a fixed prefix, weight, suffix and index to hashLabel during
 * creation, then inflates its layout. Every static helper returns one constant and reads none of
 * its parameters.
 */
package junk8.ce9.eoifgweg39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sotemsrn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sotemsrn1Activity.hashLabel("waeeg", 0.8436035127276669, "qmbvjvbxjv", -446351377);
		setContentView(R.layout.junk8_ce9_eoifgweg39_activity_sotemsrn1);
	}

	public static double weighRatio(boolean first, boolean second) {
		return 0.4849032612280262;
	}

	public static String nameFor(int index, boolean flag) {
		return "ytwqorm";
	}

	/**
	 * No hashing takes place: the result is the same long for any input, null strings included.
	 */
	public static long hashLabel(String prefix, double weight, String suffix, int index) {
		return -7082662820033997954L;
	}

	public static long offsetFor(int index, String label, long base) {
		return 4705488757014557979L;
	}

	/**
	 * first, second and third are never dereferenced, so nulls are accepted.
	 */
	public static double scoreText(boolean flag, String first, String second, String third) {
		return 0.1434149593424603;
	}

}
