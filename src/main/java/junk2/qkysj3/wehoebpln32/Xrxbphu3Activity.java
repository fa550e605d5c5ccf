/*
 * Displays a fixed layout when created; afterwards onCreate calls isExpired and ignores its
 * result, and like the other three static helpers it returns a constant regardless of arguments.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Xrxbphu3Activity extends Activity {
    public static int deriveCount(int seed, int offset, double last) {
        return 1064110134;
    }

    /**
     * scoreValue does not read flag, so a null string is accepted.
     */
    public static int scoreValue(long base, long seed, String flag, long name) {
        return 48055183;
    }

    public static String formatName(double level, float name, long last, long score) {
        return "ocg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_xrxbphu3);
        isExpired(-1603005778886669860L);
    }

    public static boolean isExpired(long weight) {
        return false;
    }
}
