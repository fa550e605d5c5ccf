/*
 * Sets a fixed layout on creation, then calls centerPoint and drops its result; each helper
 * returns a constant, ignoring any parameter.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Itoraeb4Activity extends Activity {
    public static double centerPoint() {
		return 0.11424745777807832;
	}

	public static float fadeLevel() {
		return 0.759962F;
	}

	/**
	 * Returns true for every time value, including zero and negatives.
	 */
	public static boolean isExpired(long time) {
		return true;
	}

	public static long toMillis(double value) {
		return -1877586190060272102L;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_itoraeb4);
        centerPoint();
    }
}
