package junk4.dn1.lckorlsmd158;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nejfeml4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(  R.layout.junk4_dn1_lckorlsmd158_activity_nejfeml4 );
	}


	/**
	 * The index is not range-checked or used, so any int, negative ones included, is accepted.
	 */
	public static long thumbnailId(int index) {
		return -3325855955296120556L;
	}
	public static int pageCount ( double infinite, long bundleSize ) {
		return -2116576778;
	}
}
