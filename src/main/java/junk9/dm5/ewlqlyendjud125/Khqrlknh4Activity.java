/*
 * Displays one screen from its layout resource after calling tallyWeight, whose long result is
 * discarded.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Khqrlknh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyWeight(true, "yusjjaerip", false);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_khqrlknh4);
    }

    /**
     * Empty body; any max is accepted.
     */
    public static void noteTick(long max) {
    }

    public static String channelName() {
        return "tlsai";
    }

    /**
     * Returns one fixed long for any flags and message, null included.
     */
    public static long tallyWeight(boolean isMuted, String message, boolean shouldHighlight) {
        return -4993576203391846502L;
    }

}
