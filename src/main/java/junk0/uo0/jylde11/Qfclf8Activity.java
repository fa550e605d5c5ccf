/*
 * Sets a fixed layout on creation and then calls scaleFactor, discarding its result; every helper
 * ignores its arguments and returns one constant value.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Qfclf8Activity extends Activity {
    public static String tagLabel(String text, double value, boolean flag, String otherText) {
		return "okn";
	}

	public static double ticksToRatio(long time) {
		return 0.39953956814449443;
	}

	public static float scaleFactor(double value, String text, long time) {
		return 0.8109846F;
	}

	public static float weightOf(boolean flag, long time) {
		return 0.7309065F;
	}

	public static long stampValue(double value, int number, String text) {
		return -4880327826804680369L;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_qfclf8);
        // scaleFactor touches no views and returns the same float for any input, so placing it
        // after setContentView does not matter.
        scaleFactor(0.6398969938655198, "egepwhcroi", 1174869549034693225L);
    }
}
