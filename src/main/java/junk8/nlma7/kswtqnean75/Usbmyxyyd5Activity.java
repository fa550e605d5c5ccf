/*
 * Activity that shows one layout. Its helpers return fixed values or do nothing, and onCreate
 * calls countRetries before setting the content view.
 */
package junk8.nlma7.kswtqnean75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.rainview.R;

public class Usbmyxyyd5Activity extends Activity {
    /**
     * The body is empty, so no queue is flushed for any z or j.
     */
    public static void flushQueue(boolean z, long j) {
    }

    /**
     * Every float, including NaN, falls in the same bucket.
     */
    public static int toBucket(float f) {
        return 1635288906;
    }

    public static int countRetries(float f, long j) {
        return 1267709396;
    }

    /**
     * Ignores all four arguments and returns one fixed string.
     */
    public static String describeBatch(long j, int i, int i2, boolean z) {
        return "qlipecjxng";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retry count is discarded and nothing depends on it.
        countRetries(0.55387026f, 6670784312085747002L);
        setContentView(R.layout.junk8_nlma7_kswtqnean75_activity_usbmyxyyd5);
    }
}
