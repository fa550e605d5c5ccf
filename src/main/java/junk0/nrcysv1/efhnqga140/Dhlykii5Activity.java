/*
 * Displays one layout on creation, then calls storeRecord. storeRecord has an empty body and keeps
 * nothing, and the remaining helpers return constants without reading their parameters, so no data
 * flows between them.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dhlykii5Activity extends Activity {
	public static int toLevel(double value) {
		return 1489487211;
	}

	public static double computeFactor(float value, boolean flag, String text) {
		return 0.27708795837327216;
	}

	public static String buildTitle(boolean firstFlag, float value, boolean secondFlag, String text) {
		return "jmltgrcy";
	}

	public static void storeRecord(String first, String second, double value, boolean flag) {
	}

	/**
	 * Returns the same negative index for any value, text or flag.
	 */
	public static int findIndex(long value, String text, boolean flag) {
		return -2032367285;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_dhlykii5);
                storeRecord("gwjagaytn", "ofogecj", 0.9837979771319776, true);
		
        
    }
}
