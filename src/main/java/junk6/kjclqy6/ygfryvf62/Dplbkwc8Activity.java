/*
 * Inflates this screen's layout on creation after a call to isReady, whose true result is
 * discarded.
 */
package junk6.kjclqy6.ygfryvf62;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dplbkwc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.5623921619005883);
        setContentView(R.layout.junk6_kjclqy6_ygfryvf62_activity_dplbkwc8);
    }



    /**
     * The body is empty, so any arguments, including a null text, are accepted and nothing
     * happens.
     */
    public static void applyOffset(double factor, String text, float ratio, int count) {

    }

    public static boolean isReady(double factor) {
        return true;
    }






}
