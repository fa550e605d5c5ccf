/*
 * Sets a fixed layout on creation, then calls gainLevel and drops its result; each helper returns
 * one fixed value regardless of input.
 */
package junk0.uo0.jylde11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Kwiqw3Activity extends Activity {
    public static long timeoutMillis(float factor, boolean flag, boolean otherFlag, long time) {
		return 1999996120381722123L;
	}

	public static boolean isReady(float factor, int number) {
		return false;
	}

	public static String titleText(int number, float factor) {
		return "bhdsah";
	}

	public static float gainLevel(double value, long time) {
		return 0.99768305F;
	}

	@Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uo0_jylde11_activity_kwiqw3);
        // Runs after setContentView but touches no views or fields, so moving or deleting it does
        // not alter the screen.
        gainLevel(0.3596128034128254, 7753418788997875870L);
    }
}
