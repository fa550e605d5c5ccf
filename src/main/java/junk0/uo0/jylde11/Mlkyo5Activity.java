/*
 * Sets a fixed layout on creation; each static helper returns a constant regardless of input.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mlkyo5Activity extends Activity {
    public static boolean isEnabled(long time, float factor) {
		return true;
	}

	public static String buildKey(double value, String text, boolean flag) {
		return "lmfj";
	}

	public static String prefixFor(String text) {
		return "uehiqmowb";
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey ignores all three arguments and returns the same string, so this line has no
        // visible effect.
        buildKey(0.6794450264450153, "hcr", true);
        setContentView(R.layout.junk0_uo0_jylde11_activity_mlkyo5);
    }
}
