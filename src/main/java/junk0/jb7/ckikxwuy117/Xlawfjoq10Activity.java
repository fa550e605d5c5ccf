/*
 * Shows a fixed layout when created. Each of the five static helpers returns a constant:
 * fetchCount takes no input, and the others ignore theirs, so the computeBias call before
 * setContentView produces no state the layout could depend on.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xlawfjoq10Activity extends Activity {
	public static float computeBias(int count, double value) {
		return 0.98259735F;
	}

	public static double measureSpread(boolean flag, float first, float second) {
		return 0.08567826650863741;
	}

	public static int computeOffset(int count, long value, double factor) {
		return -594495603;
	}

	public static long readStamp(int count, boolean flag) {
		return 2034937432020611710L;
	}

	public static int fetchCount() {
		return -76958624;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                computeBias(-662132617, 0.2310940180484653);
		
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_xlawfjoq10);
    }
}
