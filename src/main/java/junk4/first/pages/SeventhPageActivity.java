/*
 * Calls isEnabled and then sets a single layout on creation; both static helpers ignore their
 * arguments and return constants.
 */
package junk4.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeventhPageActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 自定义注水方法
		isEnabled(0.76336452861525770D);
		setContentView(R.layout.junk4_ijcg1_pbhiiepqmvxbc82_activity_ituabayu6);
		} 

	public static long readCounter(double arg0, String arg1) {
		return -5393575769325422697L;
	}

	/**
	 * Returns true for any value, NaN included.
	 */
	public static boolean isEnabled(double arg0) {
		return true;
	}
}
