/*
 * Displays one screen from its layout resource after calling labelFor, whose string is discarded;
 * the other helpers also return constants.
 */
package junk9.dm5.ewlqlyendjud125;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Ykpkoxpv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(759619139);
        setContentView(R.layout.junk9_dm5_ewlqlyendjud125_activity_ykpkoxpv5);
    }

    /**
     * Returns one long for any pair of doubles.
     */
    public static long spanOf(double noiseFactor, double limit) {
        return 4128578096836834369L;
    }

    /**
     * Returns the same label for every user value.
     */
    public static String labelFor(int user) {
        return "bkbbyt";
    }

    public static long tallyHits(String locale, int level, String message) {
        return -2800030749136752632L;
    }

}
