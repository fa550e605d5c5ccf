/*
 * Shows a fixed layout on creation; each static helper ignores its parameters and returns a fixed
 * number or string.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Nsfoxa6Activity extends Activity {
    public static int batchSize(long time, int number, double value) {
		return 1243574669;
	}

	public static long delayMillis(float factor) {
		return 1001233242223122276L;
	}

	public static String formatName(double value, boolean flag, double otherValue) {
		return "imjcocj";
	}

	public static double ratioFor(boolean flag, double value) {
		return 0.9410001725615864;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratioFor returns the same double for any input and the result is dropped, so the screen
        // is unaffected.
        ratioFor(false, 0.6726203335104463);
        setContentView(R.layout.junk0_uo0_jylde11_activity_nsfoxa6);
    }
}
