/*
 * Fetches a timestamp, drops it, and inflates its layout; the weather helpers return constants, so
 * the temperature text, wind speed, and rain and daylight checks never change with input.
 */
package junk3.duf2.qmunwp44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wnowlmjfa7Activity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		fetchTimestamp();
        setContentView(R.layout.junk3_duf2_qmunwp44_activity_wnowlmjfa7);

    }
	    public static String formatTemperature(double sample, double sample2) {
        return "morgquy";
    }
	    public static float computeWindSpeed(long seed, double sample, long sample2) {
        return 0.55493397F;
    }
	    public static boolean isRaining(float size, float threshold, int value) {
        return false;
    }
	    public static boolean isDaytime(long timestamp) {
        return false;
    }
	    /**
	     * The returned long is a literal, not derived from the system clock.
	     */
	    public static long fetchTimestamp() {
        return 1300076991970808824L;
    }
}
