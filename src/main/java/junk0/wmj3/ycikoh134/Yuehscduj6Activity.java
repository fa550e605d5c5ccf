/*
 * Sets a fixed layout on creation, then calls pivotValue and drops its result; each helper returns
 * a constant regardless of input.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yuehscduj6Activity extends Activity {
    public static String iconName(float factor, float otherFactor, long time) {
		return "fflspmyid";
	}

	public static boolean isLocked() {
		return true;
	}

	/**
	 * Gives the same double for any time and factor, so the call in onCreate has no effect.
	 */
	public static double pivotValue(long time, float factor) {
		return 0.9980709267906503;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_yuehscduj6);
        pivotValue(-3049999185742309507L, 0.1574412F);
    }
}
