/*
 * Activity that calls isPositive on a fixed value during creation, ignores the outcome, and shows
 * a fixed layout.
 */
package junk.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class SignActivity extends Activity {
    /**
     * The sign of d is never checked; a negative input gets the same answer as a positive one.
     */
    public static boolean isPositive(double d) {
        return true;
    }

    public static String tagFor(float ratio, double value, long id) {
        return "xpwgygfkd";
    }

    /**
     * All inputs are ignored.
     */
    public static int sizeOf(float ratio, int count, long id) {
        return 1122710982;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value is dropped.
        SignActivity.isPositive(0.09433308579920008d);
        setContentView(R.layout.junk0_bm1_jymwi121_activity_wqbgm6);
    }
}
