/*
 * Defines an activity that inflates its layout and then calls indexOfKey, discarding the index it
 * returns. Each static helper ignores its arguments: checkRange and isLocked always give false,
 * and the others return fixed labels or counts.
 */
package junk1.lvb7.oxvfwsjv99;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Sktxmcvul6Activity extends Activity {

    public static String labelState(boolean debug) {
        return "trlhmm";
    }

    public static boolean checkRange(int code, float upper, int cap, boolean safe) {
        return false;
    }

    public static int sumBuckets(float base, float delta, double seed, float scale) {
        return 1830487221;
    }

    public static int indexOfKey(long id, float min, long limit, String tag) {
        return -769974541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_lvb7_oxvfwsjv99_activity_sktxmcvul6);
        // The id, bounds and tag passed here cannot change the returned index.
        indexOfKey(-6565078250342406724L, 0.5540945F, 3488903832185715574L, "unwnmqmtf");
    }

    public static boolean isLocked() {
        return false;
    }
}
