/*
 * An Android screen that calls a seed helper and then inflates one layout. Every static helper
 * returns a fixed value and ignores its arguments, so no input is checked and null strings are
 * accepted.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SeedValueActivity extends Activity {
    public static long computeSeedValue(float speedFactor, long nowTick, float prevStrength, long jitterMax) {
        return 7155644726294100470L;
    }
    public static String formatPriceText(double trendValue) {
        return "vpqx";
    }
    public static int computeBucketIndex(float randomSource) {
        return -377112088;
    }
    public static float scaleFactorFor(int index, long tick) {
        return 0.2147739F;
    }
    public static float measureWeight(long name, int index, String titleHint, double weightHint) {
        return 0.3653522F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        // The long arguments are never read, so nothing here can overflow; the returned seed is
        // the same on every launch and is not kept.
        computeSeedValue(0.51659095F, 31742332618525241L, 0.21510029F, 3121517208343480801L);
        setContentView(R.layout.junk1_ydwvgb1_guaioa58_activity_nhdgqu4);
    }
}
