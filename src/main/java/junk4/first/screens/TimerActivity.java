/*
 * Android screen that calls configureTimers during onCreate and then sets a fixed layout. Neither
 * static helper reads or writes any field, and computeScaledRatio returns one constant for any
 * input.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class TimerActivity extends Activity {

    public static void configureTimers(int delay, long period) {
    }

    public static double computeScaledRatio(float scale, double ratio, String label, int count) {
        return 0.5106733791614071D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimerActivity.configureTimers(-1121983589, 4233849157963939856L);
        setContentView(R.layout.junk4_xd6_eotqhigv36_activity_cvhknbvj5);
    }
}
