/*
 * Calls deriveKey and then sets one layout; deriveKey ignores both arguments and returns the same
 * long on each call, and onCreate discards it.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class NinthPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveKey(0.4495300102065585D, true);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_pdkdgx8);
		}

	public static long deriveKey(double arg0, boolean arg1) {
		return -5766068190914929746L;
	}
}
