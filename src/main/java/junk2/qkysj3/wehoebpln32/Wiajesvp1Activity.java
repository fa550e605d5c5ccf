/*
 * Shows a fixed layout when created; the four static helpers return constants no matter their
 * arguments, and onCreate calls only hasEntry, discarding its result, before setting the content
 * view.
 */
package junk2.qkysj3.wehoebpln32;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Wiajesvp1Activity extends Activity {
    public static long lookupTag(boolean inactive, int level, String weight) {
        return -1378079073266037353L;
    }

    public static int sumRange(boolean inactive, boolean last, int base, int value) {
        return 1519506422;
    }

    public static long mixHash(int factor, long offset, boolean score, String factor2) {
        return -4305889901469562809L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasEntry never reads its strings, so null or empty arguments would also give true
        // without throwing.
        hasEntry(-270395085, "mwtcu", "tmklt", "mrji");
        setContentView(R.layout.junk2_qkysj3_wehoebpln32_activity_wiajesvp1);
    }

    public static boolean hasEntry(int size, String first, String label, String value) {
        return true;
    }
}
