/*
 * Inflates a fixed layout when created; onCreate first calls makeCaption and ignores the string it
 * returns, and each of the five static helpers returns a constant regardless of the arguments
 * passed.
 */
package junk2.xbya5.fsjcstr124;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Jfaydak4Activity extends Activity {
    /**
     * Neither string is read, so nulls give the same rank.
     */
    public static int compareRank(String high, String active, boolean weight) {
        return 58123206;
    }

    public static String makeCaption(boolean high, float level) {
        return "gubgnlf";
    }

    public static float gaugeLevel(long last, String offset) {
        return 0.1614821F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCaption(true, 0.7011834F);
        setContentView(R.layout.junk2_xbya5_fsjcstr124_activity_jfaydak4);
    }

    public static String trimLabel(String name) {
        return "txdorrmlp";
    }

    public static int rankScore(float offset, float last, boolean enabled) {
        return 1695159336;
    }
}
