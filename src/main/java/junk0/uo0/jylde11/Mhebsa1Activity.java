/*
 * Shows one fixed layout on creation; its static helpers, not called here, return constants or do
 * nothing.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mhebsa1Activity extends Activity {
    public static int offsetValue(int number, long time, boolean flag, float factor) {
		return -1924897930;
	}

	public static int maxRetries() {
		return 1822179076;
	}

	/**
	 * Has an empty body, so calling it with any arguments changes no state.
	 */
	public static void resetBuffer(int number, long time, boolean flag, double value) {}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_mhebsa1);
    }
}
