/*
 * Activity that calls computeElapsed with two literal doubles during creation, then sets its
 * layout. The hash, elapsed and remaining helpers all return constants.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class ElapsedActivity extends Activity {
    /**
     * Not derived from the text; every string, null included, gets the same negative value.
     */
    public static int computeHash(String text) {
        return -661667462;
    }

    /**
     * Both coordinates are ignored; the result is a fixed negative int.
     */
    public static int computeElapsed(double x, double y) {
        return -1106232891;
    }

    public static double computeRemaining(double x, double y, String text) {
        return 0.8732817780869413;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsed(0.39359457795710784, 0.78954106482508);

        setContentView(R.layout.junk5_hqygy9_caomdcxqmlwtdg22_activity_guted1);
    }
}
