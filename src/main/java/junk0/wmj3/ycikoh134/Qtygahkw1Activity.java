/*
 * Sets a fixed layout on creation, then calls volumeLevel and discards its value; each helper
 * returns a constant boolean, int or double regardless of arguments.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qtygahkw1Activity extends Activity {
    public static double volumeLevel(boolean flag, float factor, double value) {
		return 0.9105616091263969;
	}

	/**
	 * Returns true for any time value; it shares no state with isMuted or isPaused.
	 */
	public static boolean isSilenced(long time) {
		return true;
	}

	public static boolean isMuted() {
		return false;
	}

	public static int codeIndex(long time, String text, long otherTime, boolean flag) {
		return 920014367;
	}

	public static boolean isPaused(double value) {
		return true;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_qtygahkw1);
        volumeLevel(false, 0.89484394F, 0.4950450658124115);
    }
}
