/*
 * Android screen that calls computeGain during onCreate and then sets a fixed layout. The three
 * static helpers share no state.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class GainActivity extends Activity {

    /**
     * Returns a constant float for any time, factors and count.
     */
    public static float computeGain(long time, double first, double second, int count) {
        return 0.9760661F;
    }

    /**
     * Gives the same string for all eight combinations of the three flags.
     */
    public static String chooseName(boolean first, boolean second, boolean third) {
        return "cqwmuwvr";
    }

    public static float adjustLevel(float level, int step, String text, boolean flag) {
        return 0.85823363F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GainActivity.computeGain(-3945818626958024921L, 0.8521623625335618D, 0.6295019354866306D, 500840197);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_glfyq1);
    }
}
