/*
 * Inflates its layout and then runs an expiry check on a literal timestamp; the check returns
 * false for any timestamp, so nothing is treated as expired.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qkxrh1Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_qkxrh1);
		isExpired(-6094821466235779502L);

    }
	    public static boolean isExpired(long timestamp) {
        return false;
    }
}
