/*
 * Android screen that calls sampleRate during onCreate and then sets a fixed layout. None of the
 * static helpers reads or writes a field, so they may be called in any order.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SampleRateActivity extends Activity {

    public static void startTask() {
    }

    public static void stopTask() {
    }

    public static int countSteps(long time, double first, double second) {
        return -2131164830;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SampleRateActivity.sampleRate();
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_prknknys9);
    }

    /**
     * Declared after onCreate, which Java permits; returns one constant.
     */
    public static double sampleRate() {
        return 0.7955568920042321D;
    }
}
