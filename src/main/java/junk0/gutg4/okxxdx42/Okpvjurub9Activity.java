/*
 * An Android screen that only inflates its layout when created. Its two static helpers are not
 * called from onCreate.
 */
package junk0.gutg4.okxxdx42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Okpvjurub9Activity extends Activity {

    /**
     * Returns the same negative int for any value, so no rounding takes place.
     */
    public static int roundCount(double value) {
        return -1150338714;
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logEvent(String tag, double value, int count) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_gutg4_okxxdx42_activity_okpvjurub9);
    }
}
