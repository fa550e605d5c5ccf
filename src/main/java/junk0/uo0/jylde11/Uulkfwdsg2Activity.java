/*
 * Displays a fixed layout on creation and then calls startTicks; each helper ignores its inputs
 * and either returns a constant or, for adjustRange, does nothing.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Uulkfwdsg2Activity extends Activity {
    public static double durationScale(boolean flag, boolean otherFlag, String text) {
		return 0.3025604885415337;
	}

	public static long startTicks(boolean flag, float factor) {
		return -3199402713831471649L;
	}

	public static String captionText() {
		return "uhvdadeqxv";
	}

	/**
	 * Empty body, so any text and factors passed in are ignored.
	 */
	public static void adjustRange(String text, float factor, float otherFactor) {}

	public static float alphaLevel(double value, int number, int otherNumber, boolean flag) {
		return 0.6373816F;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_uulkfwdsg2);
        startTicks(false, 0.993532F);
    }
}
