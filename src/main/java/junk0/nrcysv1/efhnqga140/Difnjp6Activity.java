/*
 * Shows a fixed layout on creation. isCompatible returns true for every pair of ints and flag, and
 * the other helpers return constant longs and floats, so the isCompatible call made before the
 * view is set changes nothing.
 */
package junk0.nrcysv1.efhnqga140;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Difnjp6Activity extends Activity {
	public static float scaleRate(long value, boolean flag, float rate) {
		return 0.28403848F;
	}

	public static boolean isCompatible(int first, int second, boolean flag) {
		return true;
	}

	public static long deriveStamp(double value, int count, boolean firstFlag, boolean secondFlag) {
		return 6001746999461856822L;
	}

	public static long sumTicks(float first, float second) {
		return -2389552946077436772L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isCompatible(558418594, 1786156848, true);
		
        setContentView(R.layout.junk0_nrcysv1_efhnqga140_activity_difnjp6);
    }
}
