/*
 * Shows a single fixed layout on creation; every static helper ignores its arguments and returns a
 * constant or does nothing.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dmsbn11Activity extends Activity {
    public static long readStamp(double value) {
		return 5017629330077768216L;
	}

	public static boolean checkEntry(int number, String text) {
		return true;
	}

	public static void applyLevels(boolean flag, boolean otherFlag, double value) {}

	public static String describeTag(long time, float factor) {
		return "ykel";
	}

	public static String labelFor(String text) {
		return "mbxsxp";
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is discarded and labelFor reads no state, so removing this call
        // leaves the screen unchanged.
        labelFor("tykvef");
        setContentView(R.layout.junk0_uo0_jylde11_activity_dmsbn11);
    }
}
