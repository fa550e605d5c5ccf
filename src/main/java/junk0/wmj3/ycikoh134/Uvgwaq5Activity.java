/*
 * Calls slopeValue, which returns the same double for any time and whose result is dropped, then
 * sets a fixed layout; balanceRatio likewise returns a constant.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uvgwaq5Activity extends Activity {
    public static double slopeValue(long time) {
		return 0.20713589622051665;
	}

	public static double balanceRatio(long time, String text) {
		return 0.9250678233739295;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slopeValue(-4212503505142524626L);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_uvgwaq5);
    }
}
