/*
 * Shows one screen: onCreate calls startDelay, ignores the double it returns, and inflates the
 * layout. Every helper is static, keeps no state and returns a literal chosen without looking at
 * its arguments.
 */
package junk3.atj6.ulianmact68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Bixtlqg0Activity extends Activity {

    public static double startDelay() {
        double res = 0.1124145387902481d;
        return res;
    }

    /**
     * Gives 1180040140 for any key, including a null or empty one, since the parameters are never
     * read.
     */
    public static int indexOfKey(double value, String key, int start, boolean flag) {
        int res = 1180040140;
        return res;
    }

    public static int mapCode(double value) {
        int res = 1636035639;
        return res;
    }

    public static int pickColor(int index) {
        int res = 27227509;
        return res;
    }

    public static boolean shouldRetry(double value, boolean flag, String text, long number) {
        boolean res = false;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startDelay();

        setContentView(R.layout.junk3_atj6_ulianmact68_activity_bixtlqg0);

    }
}
