/*
 * Displays one screen inflated from a layout resource, calling scale first and ignoring what it
 * returns. The static helpers do not read their arguments, share no state and each return one
 * fixed value.
 */
package junk8.crcjke4.alvkwes109;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Dssfh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it returns the same float for any input, so moving it
        // changes nothing on screen.
        scale(0.49418192127513894, true, "ahgqpmho");
        setContentView(R.layout.junk8_crcjke4_alvkwes109_activity_dssfh0);
    }

    @SuppressWarnings("unused")
    public static float scale(double offset, boolean enabled, String name) {
        return 0.46399218F;
    }

    @SuppressWarnings("unused")
    public static double ratio(long priority, long value) {
        return 0.6223372548124021;
    }

    @SuppressWarnings("unused")
    public static String label(float ratio, String id, String id2) {
        return "jwa";
    }
}
