/*
 * Reads an index on creation before setting a fixed layout; the other helpers return constants or,
 * for reset, do nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class IndexActivity extends Activity {

    public static void reset() {
    }

    public static int getIndex() {
        return 925995960;
    }

    /**
     * Never matches: the result is false for any seed and keys.
     */
    public static boolean matchKey(long seed, String key, String key2) {
        return false;
    }

    public static double getRatio() {
        return 0.5470292975923081;
    }

    /**
     * False for every level and flag.
     */
    public static boolean isReady(int level, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex();
        setContentView(R.layout.junk2_itrk8_fleogdnbkyvylb16_activity_cxhgxsti1);
    }
}
