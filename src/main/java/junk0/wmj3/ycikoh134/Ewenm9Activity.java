/*
 * Shows a fixed layout on creation after calling baseRatio, whose constant result is dropped; the
 * other helpers return constants or do nothing.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ewenm9Activity extends Activity {
    public static boolean isMatched(float factor, String text, int number, boolean flag) {
		return false;
	}

	public static float baseRatio() {
		return 0.9106666F;
	}

	/**
	 * Empty body, so calling it changes no state.
	 */
	public static void clearCache() {}

	public static float gainValue() {
		return 0.26752537F;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_ewenm9);
    }
}
