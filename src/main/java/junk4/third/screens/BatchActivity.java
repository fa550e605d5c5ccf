/*
 * Android screen that calls applyBatch during onCreate and then sets a fixed layout. The five
 * static helpers keep no state, so calling applyBatch or flushQueue leaves nothing for the others
 * to read.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class BatchActivity extends Activity {

    public static void applyBatch(double factor, boolean flag, long time, int count) {
    }

    public static float fractionFor(boolean flag) {
        return 0.4184444F;
    }

    public static int totalCount() {
        return 1381262737;
    }

    public static void flushQueue(int count) {
    }

    /**
     * Returns the same int for any value and index.
     */
    public static int clampIndex(double value, int index) {
        return 314691063;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BatchActivity.applyBatch(0.10947666088314545D, false, 2931764151403077836L, 1253501657);
        setContentView(R.layout.junk4_yncwy4_jkmlpifjvskhxw85_activity_vxidr6);
    }
}
