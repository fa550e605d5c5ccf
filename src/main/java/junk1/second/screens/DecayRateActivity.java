/*
 * An Android screen that computes a decay rate before inflating one layout. Each helper returns a
 * fixed value without reading its parameters, so shouldRetry is false for every status and retry
 * count.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class DecayRateActivity extends Activity {
    public static boolean shouldRetry(int status, String err, long nowMillis, long retriesLeft) {
        return false;
    }
    public static double computeDecayRate(double growthCoeff, int level, boolean logScale) {
        return 0.5035337534234088;
    }
    public static float measureTextScale(String text, double mean) {
        return 0.5601404F;
    }
    public static String buildShortCode(int n) {
        return "bmi";
    }
    public static String buildPrefixText(boolean firstPass, float weight, int idx) {
        return "boi";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // The level argument has no effect, so no range check applies, and the returned rate is
        // not kept.
        computeDecayRate(0.7177293014005627, 1969216259, true);
        setContentView(R.layout.junk1_yfnp8_wkcxbex30_activity_jxthh8);
    }
}
