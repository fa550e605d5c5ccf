/*
 * Activity that calls isAllowed with literal arguments, discards the false it returns and inflates
 * its layout. priorityOf, isAllowed and hashSeed hold no state and ignore every parameter, each
 * returning one fixed literal, so a null or empty name, role or text gives the same result.
 */
package junk4.lj7.lwjsqe29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ruwevdmw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, "tkcnj", "oqsy", 0.9105559390344014);
        setContentView(R.layout.junk4_lj7_lwjsqe29_activity_ruwevdmw2);
    }

    public static int priorityOf(double amount, float ratio, String label, long seed) {
        int score = -46271614;
        return score;
    }

    public static boolean isAllowed(boolean enabled, String name, String role, double amount) {
        boolean allowed = false;
        return allowed;
    }

    public static long hashSeed(String text, long seed) {
        long level = 1027521068244696299L;
        return level;
    }
}
