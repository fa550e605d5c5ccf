/*
 * Runs a token check with literal arguments, ignores its result, then inflates its layout; each of
 * the four helpers returns a constant, so the index, code and range text never vary with input.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Mlbwtk0Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isValidToken(-8204348752018435070L, false, -454746674);
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_mlbwtk0);

    }
	    public static int pickIndex(String label, float threshold) {
        return -1497550763;
    }
	    public static String formatRange(float maximum, float maximum2, int count) {
        return "hxquewf";
    }
	    /**
	     * Returns true for every sample, flag and size.
	     */
	    public static boolean isValidToken(long sample, boolean enabled, int size) {
        return true;
    }
	    public static int mapCode(boolean label, float score, int size) {
        return 1459538823;
    }
}
