/*
 * Shows a single layout on creation, then calls logEvent. The other static helpers return
 * constants independent of their arguments and share no fields, so no call order matters.
 */
package junk0.jb7.ckikxwuy117;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Oyxqty2Activity extends Activity {
	public static int countItems(boolean flag) {
		return -1201018723;
	}

	public static float estimateWeight(long first, String text, long second) {
		return 0.5205095F;
	}

	public static double computeAverage(long first, double firstValue, long second, double secondValue) {
		return 0.39081341726184227;
	}

	public static boolean isThresholdMet(double value) {
		return false;
	}

	/**
	 * Accepts two longs, a code and text but does nothing with them, so any value, including null
	 * text, is accepted.
	 */
	public static void logEvent(long first, int code, long second, String text) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jb7_ckikxwuy117_activity_oyxqty2);
                logEvent(2297898834869828903L, 887409328, -5085334100781377495L, "hafpqpjmre");
		
        
    }
}
