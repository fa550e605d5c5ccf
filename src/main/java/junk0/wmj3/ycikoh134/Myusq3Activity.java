/*
 * Displays a fixed layout on creation and then calls isOverdue, which returns false for any time
 * and factor; the result is not kept.
 */
package junk0.wmj3.ycikoh134;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Myusq3Activity extends Activity {
    public static boolean isOverdue(long time, float factor) {
		return false;
	}

	/**
	 * Returns one double whatever the number and flags.
	 */
	public static double rateFor(int number, boolean flag, boolean otherFlag) {
		return 0.5606596366341602;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmj3_ycikoh134_activity_myusq3);
        isOverdue(3079686254238858490L, 0.2185688F);
    }
}
