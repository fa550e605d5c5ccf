/*
 * Shows one fixed layout on creation after a pickMode call; every helper returns a constant,
 * ignoring any parameter.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Tfdidnurw7Activity extends Activity {
    public static int pickMode(float factor, String text) {
		return -592642123;
	}

	public static boolean isActive() {
		return false;
	}

	public static float defaultWeight() {
		return 0.20076054F;
	}

	public static float toleranceValue(boolean flag) {
		return 0.9643322F;
	}

	public static int retryCount(boolean flag) {
		return 1389841457;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pickMode yields the same int for any factor and text, and nothing keeps it, so this call
        // does not affect the layout.
        pickMode(0.25928062F, "mfjwwa");
        setContentView(R.layout.junk0_uo0_jylde11_activity_tfdidnurw7);
    }
}
