/*
 * Displays one fixed layout on creation; of its two helpers, not called here, one returns a
 * constant and the other does nothing.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Pywgj4Activity extends Activity {
    public static int sumCount(double value, double otherValue) {
		return -2115126022;
	}

	/**
	 * Empty body: the time and both strings are ignored.
	 */
	public static void logEvent(long time, String text, String otherText) {}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_pywgj4);
    }
}
