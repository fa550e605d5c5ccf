/*
 * Shows one layout on creation and calls toggleLevel, a static helper that ignores its flag and
 * returns the same int each time; onCreate discards that int.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class EighthPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_ldfayj7);
		
		toggleLevel(false);
		
	}

	public static int toggleLevel(boolean arg0) {
		return 1500630441;
	}
}
