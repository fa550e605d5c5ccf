/*
 * Displays one screen: onCreate calls normalizeValue before inflating the layout, and each of the
 * four static helpers returns a constant.
 */
package junk9.essacq6.tjahfgj72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Yrpcutbhd4Activity extends Activity {
    public static boolean matchFlag(long index, float level, boolean on) {
        return true;
    }

    /**
     * Returns one fixed double for any value, including NaN or infinity.
     */
    public static double normalizeValue(double value) {
        return 0.9008046615457886;
    }

    public static double weightFor(int bucket, String segment) {
        return 0.9503111724351927;
    }

    /**
     * Returns the same string on each call.
     */
    public static String tokenName() {
        return "yvxchefrmw";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        normalizeValue(0.3772347599400636);
        setContentView(R.layout.junk9_essacq6_tjahfgj72_activity_yrpcutbhd4);
    }
}
