/*
 * Shows one layout when the activity is created. mixSignal, called first, returns a constant float
 * whatever its flags, value and level, and adjustGain and defaultRatio likewise return fixed
 * numbers, so no state is shared.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Vpbgwuadr9Activity extends Activity {
	public static float adjustGain(long value, String text, float gain) {
		return 0.9122227F;
	}

	public static double defaultRatio() {
		return 0.4311423276743239;
	}

	public static float mixSignal(boolean firstFlag, long value, double level, boolean secondFlag) {
		return 0.43407238F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                mixSignal(false, 3797699041731849520L, 0.42386010604768243, true);
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_vpbgwuadr9);
    }
}
