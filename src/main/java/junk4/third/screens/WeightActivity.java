/*
 * Android screen that sets a fixed layout in onCreate and then calls calculateWeight. Both static
 * helpers return constants.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class WeightActivity extends Activity {

    public static double calculateWeight(int count, String text, double factor) {
        return 0.3839937474986054D;
    }

    public static double scoreText(String text) {
        return 0.24258812642752636D;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_anmrdibmr8);
        // Runs after setContentView; a negative count or null text gives the same double.
        WeightActivity.calculateWeight(-65339788, "khpmec", 0.28932408629137496D);
    }
}
