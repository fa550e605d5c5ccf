/*
 * Inflates its layout on creation after calling a ratio helper; each static helper returns a fixed
 * value whatever its input.
 */
package junk3.cvjp8.hnwjngfqqkdybq49;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bmtpr5Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeRatio();
        setContentView(R.layout.junk3_cvjp8_hnwjngfqqkdybq49_activity_bmtpr5);

    }
	    public static boolean isEnabled() {
        return true;
    }
	    public static double computeRatio() {
        return 0.6028099507051684;
    }
	    /**
	     * The argument is ignored, so every value yields false.
	     */
	    public static boolean checkLimit(int value) {
        return false;
    }
}
