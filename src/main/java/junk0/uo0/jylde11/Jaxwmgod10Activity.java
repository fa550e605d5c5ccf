/*
 * Displays one fixed layout on creation; none of the static helpers is called here, and each
 * returns the same constant whatever its arguments.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jaxwmgod10Activity extends Activity {
    public static String codeName(String text) {
		return "dmfqspij";
	}

	public static double scoreRatio(boolean flag, double value, float factor, int number) {
		return 0.0844732336971864;
	}

	public static int countFor(float factor) {
		return 259291957;
	}

	public static int slotIndex(String text, boolean flag, float factor, boolean otherFlag) {
		return -2024664612;
	}

	public static float weightFactor(float factor, int number) {
		return 0.22174239F;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        // Android throws if super.onCreate is skipped, so it must stay the first step before the
        // layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_jaxwmgod10);
    }
}
