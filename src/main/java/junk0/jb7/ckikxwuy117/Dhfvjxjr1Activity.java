/*
 * Displays one layout on creation. Both static helpers return constants regardless of input, and
 * onCreate calls calculateRatio with two flag and value pairs before inflating the view, which
 * leaves the screen unaffected.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dhfvjxjr1Activity extends Activity {
	public static boolean isReady(long value) {
		return true;
	}

	public static double calculateRatio(boolean firstFlag, double first, boolean secondFlag, double second) {
		return 0.9051940618911525;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                calculateRatio(true, 0.31347153191099, true, 0.26550600239254507);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_dhfvjxjr1);
    }
}
