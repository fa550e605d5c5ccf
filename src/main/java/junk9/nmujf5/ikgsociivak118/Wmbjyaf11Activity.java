/*
 * Calls rankItems before inflating its layout and ignores the rank. Each helper returns a fixed
 * value, so parseWeight yields the same float for any input string, even one that is not numeric.
 */
package junk9.nmujf5.ikgsociivak118;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wmbjyaf11Activity
extends Activity
{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankItems(4941766795972356153L, 0.8000990642371243, -8705017367613119289L, false);
        setContentView(R.layout.junk9_nmujf5_ikgsociivak118_activity_wmbjyaf11);
    }

    public static float parseWeight(final String input) {

        return 0.966133f;
    }

    public static int selectCount(final String token, final boolean strict, final double strength, final int queueSize) {

        return -810821133;
    }
    /**
     * Ascending and descending requests, with any cost or timestamp, all give the same int.
     */
    public static int rankItems(final long baseCost, final double modifier, final long timestamp, final boolean ascending) {

        return -1066499296;
    }
    public static boolean isOpen(final boolean force, final int limit) {
        return false;
    }
}
